/*
 * Sends a user's edited profile to the SOAP service as a hand-built UpdateProfile envelope over
 * Apache HttpClient, then returns the reply body as text. updateProfile_Asynccall copies its
 * fifteen arguments into fields. post_request then escapes each field and writes it into its own
 * element, in a fixed order that starts with AutoEmp_Id and ends with RoleId. Network failures are
 * not caught here; they are thrown to the caller as IOException. Every call builds a fresh client
 * and shuts it down afterwards.
 */
package com.WelveVex;

import static com.zenvatec.Application_holder.NETWORK_TIMEOUT;

import android.app.Activity;

import com.interfaces.GetProfileInterface;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

/**
 * UpdateProfile Class Details
 *
 *
 */
public class UpdateProfileSoapClass implements GetProfileInterface {

	Activity activity;

	Object response = null;

	private String FIRST_NAME;

	private String ZIP_CODE, PHONE, STATE, CITY;

	private String EmailID;

	private String AutoEmp_Id;

	private String ADDRESS_1;

	/**
	 * Sent in the Country element.
	 */
	private String COUNTRY_CODE;

	private String MAILSTOP;

	/**
	 * Sent in the BuildingNo element.
	 */
	private String BUILDING;

	private String CompanyId, LAST_NAME, ADDRESS_2, RoleId;

	public UpdateProfileSoapClass(Activity activity) {
		super();
		this.activity = activity;
	}

	// Escapes a value for use as XML element text
	private static String escapeXml(Object value) {
		// Replacing & before the other characters keeps "<" as "&lt;" instead of "&amp;lt;". A
		// null field is sent as the literal text "null".
		return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	/**
	 * Builds the envelope from the fields, posts it and returns the reply body. On the normal path
	 * the result is never null, because the response handler always produces a string.
	 */
	private String post_request() throws IOException {

		String post_url = "https://mailconfig.example/services/xMailConfigurationService.asmx";

		// Each value is escaped, so a City of "A&B" is written as A&amp;B and the envelope stays
		// well-formed.
		String updatexmlHeaderBody =	"<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
				"<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soap:Body>" +
				"<UpdateProfile xmlns=\"http://tempuri.org/\">"
				+ "<AutoEmp_Id>"+escapeXml(AutoEmp_Id)+"</AutoEmp_Id>"
				+ "<FirstName>"+escapeXml(FIRST_NAME)+"</FirstName>"
				+ "<LastName>"+escapeXml(LAST_NAME)+"</LastName>"
				+ "<Address1>"+escapeXml(ADDRESS_1)+"</Address1>"
				+ "<Address2>"+escapeXml(ADDRESS_2)+"</Address2>"
				+ "<MailStop>"+escapeXml(MAILSTOP)+"</MailStop>"
				+ "<BuildingNo>"+escapeXml(BUILDING)+"</BuildingNo>"
				+ "<City>"+escapeXml(CITY)+"</City>"
				+ "<State>"+escapeXml(STATE)+"</State>"

				+ "<ZipCode>"+escapeXml(ZIP_CODE)+"</ZipCode>"

				+ "<Country>"+escapeXml(COUNTRY_CODE)+"</Country>"
				+ "<Phone>"+escapeXml(PHONE)+"</Phone>"
				+ "<EmailID>"+escapeXml(EmailID)+"</EmailID>"
				+ "<CompanyId>"+escapeXml(CompanyId)+"</CompanyId>"
				+ "<RoleId>"+escapeXml(RoleId)+"</RoleId>"
				+ "</UpdateProfile>"
				+ "</soap:Body>" +
				"</soap:Envelope>";

		HttpClient httpClient = new DefaultHttpClient();
		HttpParams my_httpParams = httpClient.getParams();
		HttpConnectionParams.setConnectionTimeout(my_httpParams, NETWORK_TIMEOUT);
		HttpConnectionParams.setSoTimeout(my_httpParams, NETWORK_TIMEOUT);
		// Expect: 100-continue holds back the body until the server accepts the headers.
		HttpProtocolParams.setUseExpectContinue(httpClient.getParams(), true);

		HttpPost httppost = new HttpPost(post_url);
		// SOAPAction names the same operation as the UpdateProfile body element; a SOAP 1.1 server
		// dispatches on it.
		httppost.setHeader("SOAPAction", "http://tempuri.org/UpdateProfile");
		httppost.setHeader("Content-Type", "text/xml; charset=utf-8");

		// The UTF-8 body encoding matches the XML declaration and the charset in Content-Type.
		HttpEntity e = new StringEntity(updatexmlHeaderBody, "UTF-8");

		httppost.setEntity(e);

		// The handler does not check the status code, so a SOAP fault returned with an HTTP error
		// status reaches the caller as text.
		ResponseHandler<String> rh1 = new ResponseHandler<String>() {

			@Override
			public String handleResponse(HttpResponse response)
					throws ClientProtocolException, IOException {
				HttpEntity hentity = response.getEntity();

				StringBuffer out = new StringBuffer();

				byte[] b = EntityUtils.toByteArray(hentity);

				// Decodes with the platform default charset because none is passed; on Android
				// that default is UTF-8.
				out.append(new String(b, 0, b.length));

				return out.toString();
			}
		};
		try {
			response = httpClient.execute(httppost, rh1);
		} finally {
			// Shutting down in finally frees this call's connections even when execute throws.
			httpClient.getConnectionManager().shutdown();
		}
		return response != null ? response.toString() : "";

	}

	@Override
	public String getProfile_aynccall(String autoemp_id, String companyid) {
		return null;
	}

	@Override
	public String updateProfile_Asynccall(String AutoEmp_Id, String FirstName,
			String LastName, String Address1, String Address2,
			String mailstop, String buildingno, String City, String State,
			String zipcode, String Country, String phone, String emailid,
			String companyid, String roleid) throws IOException {

		// post_request reads only these fields, so all fifteen must be assigned before it runs.
		this.AutoEmp_Id = AutoEmp_Id;
		this.FIRST_NAME=FirstName;
		this.LAST_NAME=LastName;
		this.ADDRESS_1=Address1;
		this.ADDRESS_2=Address2;
		this.MAILSTOP=mailstop;
		this.BUILDING=buildingno;
		this.CITY=City;
		this.STATE=State;
		this.ZIP_CODE=zipcode;
		this.COUNTRY_CODE=Country;
		this.PHONE=phone;
		this.EmailID=emailid;
		this.CompanyId=companyid;
		this.RoleId=roleid;

		return post_request();

	}

	@Override
	public void updateprofilefromAsync(String result) {

	}

}
