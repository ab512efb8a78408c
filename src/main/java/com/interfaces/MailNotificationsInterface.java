/*
 * Declares one method taking AutoEmp_Id, CompanyId and nine notification settings as Strings; it
 * returns a String and may throw IOException.
 */
package com.interfaces;

import java.io.IOException;

public interface MailNotificationsInterface
{
	String updateMailNotify_AsyncCall(String AutoEmp_Id, String CompanyId, String received, String exception,
			String delivered, String allstatuses, String notifyme, String notifyothers, String othersemail,
			String whatsapp, String sms) throws IOException;
}
