/*
 * Fills static fields from an XML login response, acting as a SAX handler: one user record, lists
 * of statuses, package types, carriers, companies, menu entries, delivery locations, field
 * aliases, reasons and label print types, plus an error message. A container tag starts a fresh
 * list. An item tag starts a fresh record and raises that item's flag. endElement routes each
 * closing field tag to the record of the first raised flag in a fixed chain, and appends the
 * record when its item tag closes. Results stay in static fields after parsing, so a later parse
 * replaces only the lists whose container tags it meets.
 */
package com.TalleVo;

import com.lorvaren.CarriersDataGetSet;
import com.lorvaren.CompanyDetailsAlias;
import com.lorvaren.CompanyDetailsGetSet;
import com.lorvaren.DeliveryLocationsgetset;
import com.lorvaren.FieldNamesGetset;
import com.lorvaren.LabelTypeGetset;
import com.lorvaren.PackagesDataGetSet;
import com.lorvaren.ReasonsGetset;
import com.lorvaren.StatusDataGetSet;
import com.lorvaren.UserDetailsGetSet;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class LoginHandler extends DefaultHandler
{

    /**
     * Cleared at the start of every document, so a message read from Error is kept until the next
     * parse.
     */
    public static String errorMessage="";


	/**
	 * Replaced with a new record at each UserData start. Being static, it is shared by every
	 * handler instance and outlives the parse.
	 */
	public static UserDetailsGetSet userDetailsGetSet=null;




	/**
	 * Each list is replaced by a new empty list when its container tag starts (StatusData,
	 * PackagesData, CarriersData, CompanyDetails). A response without that container leaves the
	 * list from an earlier parse, or null if none was parsed.
	 */
	public static ArrayList<StatusDataGetSet> statusDataGetSetsList = null;
	public static ArrayList<PackagesDataGetSet> packagesDataGetSetsList = null;
	public static ArrayList<CarriersDataGetSet> carriersDataGetSetsList = null;
	public static ArrayList<CompanyDetailsGetSet> companyDetailsGetSetsList = null;

	/**
	 * Replaced at each MenuConfig start, then gets one entry per MenuData item.
	 */
	public static ArrayList<CompanyDetailsAlias> CompanyDetailsSetAlias=null;

	/**
	 * Replaced at each DelLocations start, then gets one entry per Locations item.
	 */
	public static ArrayList<DeliveryLocationsgetset> locationDetailsSetAlias=null;

	/**
	 * Replaced at each FieldConfig start, then gets one entry per FieldData item.
	 */
	public static ArrayList<FieldNamesGetset> fieldDetailsSetAlias=null;
	
	   /**
	    * Replaced at each LabelTypes start, then gets one entry per PrintTypes item.
	    */
	   public static ArrayList<LabelTypeGetset> labellist=null;

	/**
	 * Replaced at each Reasonconfig start, then gets one entry per ReasonData item.
	 */
	public static ArrayList<ReasonsGetset> reasonslist=null;

	public static String CompanyName="";
	public static String CompanyId="";
	/**
	 * Separate buffer for Name text, which gathers every characters() chunk while a Name is open.
	 * Its trimmed content becomes the company name.
	 */
	StringBuilder namesb;


	/**
	 * Set at every start tag. Text reaches currentValue only once a start tag has been seen.
	 */
	boolean currentElement = false;
	/**
	 * Item flags: each is raised when its item tag starts and lowered when the item ends.
	 * endElement handles only the first raised flag in its chain, so while one is up, closing tags
	 * meant for branches later in the chain are not routed to their records.
	 */
	boolean userDataBool = false;
	boolean statusDataBool = false;
	boolean packageDataBool = false;
	boolean carrierDataBool = false;
	boolean companyDataBool = false;
	boolean errorBool = false;
	/**
	 * Raised at every Name start. While it is up and namesb exists, characters() sends text to
	 * namesb instead of currentValue. Only the companyData branch of endElement lowers it.
	 */
	boolean name=false;
	boolean companyAliasBool=false;

	boolean locationBool=false;


	boolean fieldDataBool=false;

	boolean labelDataBool=false;

	boolean reasonDataBool=false;

	/**
	 * Cleared at every start and end tag, so it holds only the text gathered since the previous
	 * tag.
	 */
	StringBuilder currentValue = new StringBuilder();

	/**
	 * Each record is created together with its flag, so the branch that fills it runs only once
	 * the record exists. It is appended when its item tag closes.
	 */
	private StatusDataGetSet statusDataGetSet = null;
	private PackagesDataGetSet packagesDataGetSet = null;
	private CarriersDataGetSet carriersDataGetSet = null;
	private CompanyDetailsGetSet companyDetailsGetSet = null;
	private CompanyDetailsAlias companyDetailsAlias=null;

	private DeliveryLocationsgetset locationDetailsgetset=null;

	private FieldNamesGetset fieldNamesGetset=null;

	private LabelTypeGetset labelTypeGetset=null;

	private ReasonsGetset reasonGetset=null;



    public static String getErrorMessage() {
        return errorMessage;
    }

    public static void setErrorMessage(String errorMessage) {
        LoginHandler.errorMessage = errorMessage;
    }

    public static ArrayList<CompanyDetailsGetSet> getCompanyDetailsGetSetsList()
	{
		return companyDetailsGetSetsList;
	}

	public static void setCompanyDetailsGetSetsList(ArrayList<CompanyDetailsGetSet> companyDetailsGetSetsList) {
		LoginHandler.companyDetailsGetSetsList = companyDetailsGetSetsList;
	}

	public static ArrayList<CompanyDetailsAlias> getCompanyDetailsAlias()
	{
		return CompanyDetailsSetAlias;
	}

	public static void setCompanyDetailsAlias(ArrayList<CompanyDetailsAlias> CompanyDetailsSetAlias) {
		LoginHandler.CompanyDetailsSetAlias = CompanyDetailsSetAlias;
	}



	/**
	 * Instance accessor over the static field, so every instance reads and writes the same record.
	 */
	public UserDetailsGetSet getUserDetailsGetSet() {
		return userDetailsGetSet;
	}


	public void setUserDetailsGetSet(UserDetailsGetSet userDetailsGetSet) {
		LoginHandler.userDetailsGetSet = userDetailsGetSet;
	}






	public static ArrayList<StatusDataGetSet> getStatusDataGetSetsList() {
		return statusDataGetSetsList;
	}


	public static void setStatusDataGetSetsList(
			ArrayList<StatusDataGetSet> statusDataGetSetsList) {
		LoginHandler.statusDataGetSetsList = statusDataGetSetsList;
	}


	public static ArrayList<PackagesDataGetSet> getPackagesDataGetSetsList() {
		return packagesDataGetSetsList;
	}


	public static void setPackagesDataGetSetsList(
			ArrayList<PackagesDataGetSet> packagesDataGetSetsList) {
		LoginHandler.packagesDataGetSetsList = packagesDataGetSetsList;
	}


	public static ArrayList<CarriersDataGetSet> getCarriersDataGetSetsList() {
		return carriersDataGetSetsList;
	}


	public static void setCarriersDataGetSetsList(
			ArrayList<CarriersDataGetSet> carriersDataGetSetsList) {
		LoginHandler.carriersDataGetSetsList = carriersDataGetSetsList;
	}


	@Override
	public void startDocument() throws SAXException
	{
		super.startDocument();
		errorMessage="";
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
	{
		super.startElement(uri, localName, qName, attributes);

		currentElement = true;
		currentValue = new StringBuilder();


		// Tags are matched on localName, ignoring case. SAX fills localName only when namespace
		// processing is on. Container tags only create the list; item tags raise the flag and
		// create the record.
		if (localName.equalsIgnoreCase("UserData")) {
			userDataBool = true;
			userDetailsGetSet = new UserDetailsGetSet();
		}else if (localName.equalsIgnoreCase("StatusData")) {
			statusDataGetSetsList = new ArrayList<StatusDataGetSet>();
		}else if (localName.equalsIgnoreCase("Statuses")) {
			statusDataBool = true;
			statusDataGetSet = new StatusDataGetSet();
		}
		else if (localName.equalsIgnoreCase("PackagesData")) {
			packagesDataGetSetsList = new ArrayList<PackagesDataGetSet>();
		}else if (localName.equalsIgnoreCase("Packages")) {
			packageDataBool = true;
			packagesDataGetSet = new PackagesDataGetSet();
		}
		else if (localName.equalsIgnoreCase("CarriersData")) {
			carriersDataGetSetsList = new ArrayList<CarriersDataGetSet>();
		}else if (localName.equalsIgnoreCase("Carriers")){
			carrierDataBool = true;
			carriersDataGetSet = new CarriersDataGetSet();
		}
		else if (localName.equalsIgnoreCase("CompanyDetails")) {
			companyDetailsGetSetsList = new ArrayList<CompanyDetailsGetSet>();
		}else if (localName.equalsIgnoreCase("CompanyData")){
			companyDataBool = true;
			companyDetailsGetSet = new CompanyDetailsGetSet();
		}
		else if(localName.equalsIgnoreCase("MenuConfig")){
			CompanyDetailsSetAlias=new ArrayList<CompanyDetailsAlias>();

		}
		else if(localName.equalsIgnoreCase("MenuData")){
			companyAliasBool=true;
			companyDetailsAlias=new CompanyDetailsAlias();
		}
		else if(localName.equalsIgnoreCase("DelLocations")){
			locationDetailsSetAlias=new ArrayList<DeliveryLocationsgetset>();

		}
		else if(localName.equalsIgnoreCase("Locations")){
			locationBool=true;
			locationDetailsgetset=new DeliveryLocationsgetset();
		}
		else if(localName.equalsIgnoreCase("FieldConfig")){
			fieldDetailsSetAlias=new ArrayList<FieldNamesGetset>();

		}
		else if(localName.equalsIgnoreCase("FieldData")){
			fieldDataBool=true;
			fieldNamesGetset=new FieldNamesGetset();
		}
		 else if(localName.equalsIgnoreCase("Reasonconfig")){
			 reasonslist=new ArrayList<ReasonsGetset>();
		 }
		 else if(localName.equalsIgnoreCase("ReasonData")){
			 reasonDataBool=true;
			 reasonGetset=new ReasonsGetset();
		 }
		else if(localName.equalsIgnoreCase("LabelTypes")){
			labellist=new ArrayList<LabelTypeGetset>();


		}
		else if(localName.equalsIgnoreCase("PrintTypes")){
			labelDataBool=true;
			labelTypeGetset=new LabelTypeGetset();
		}
		else if(localName.equalsIgnoreCase("Error"))
		{
			// Error clears errorMessage here and fills it at its end, provided no item flag is
			// still up at that point.
			errorBool=true;
			errorMessage="";
			


		}

		// Checked apart from the chain above, so each Name start discards text gathered for an
		// earlier Name.
		if(localName.equalsIgnoreCase("Name")){
			namesb = new StringBuilder();
			name=true;
		}



	}





	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {



		super.characters(ch, start, length);


		// While a Name is open its text goes only to namesb, so currentValue stays empty for it.
		// Chunks are concatenated because the parser may split one text node across calls.
		if(namesb!=null&&name){

			for(int i=start; i<start+length;i++){
				namesb.append(ch[i]);
			}

		}

		else if (currentElement)
		{
			// currentElement is never lowered, so once any tag has started, all text, including
			// whitespace between tags, lands here until the next tag resets it.
			if(currentValue!=null)
			{


				for(int i=start; i<start+length;i++){
					currentValue.append(ch[i]);
				}


			}
		}











	}




	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);

		// userDataBool is lowered at LOCATION_CODE rather than at the UserData end. Fields after
		// LOCATION_CODE are dropped, and if LOCATION_CODE is absent this branch takes every later
		// closing tag. Values are stored untrimmed: <ROLE_ID> 4 </ROLE_ID> stores " 4 ".
		if (userDataBool) {
			if (localName.equalsIgnoreCase("AUTOEMP_ID")) {
				userDetailsGetSet.setAUTOEMP_ID(currentValue.toString());
			}

			else if (localName.equalsIgnoreCase("REGISTERED_COMPANY")) {
				userDetailsGetSet.setREGISTERED_COMPANY(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("FIRST_NAME")) {
				userDetailsGetSet.setFIRST_NAME(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("ROLE_ID")) {
				userDetailsGetSet.setROLE_ID(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("CHKACTIVE")) {
				userDetailsGetSet.setCHKACTIVE(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("OCRStatus")) {
				userDetailsGetSet.setOCR_STATUS(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("Role_Name")) {
				userDetailsGetSet.setRole_Name(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("LOCATION_CODE")) {
				userDetailsGetSet.setLOCATION_CODE(currentValue.toString());
				userDataBool = false;
			}
		} else if (statusDataBool) {
			if (localName.equalsIgnoreCase("STATUS_CODE")) {
				this.statusDataGetSet.setSTATUS_CODE(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("STATUS_DESC")) {
				this.statusDataGetSet.setSTATUS_DESC(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("COMPANY_ID")) {
				this.statusDataGetSet.setCOMPANY_ID(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("PHOTO_REQ")) {
				this.statusDataGetSet.setPHOTO_REQ(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("LOC_VALIDATION")) {
				this.statusDataGetSet.setLOC_VALIDATION(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("STATUS_ORDER")) {
				this.statusDataGetSet.setSTATUS_ORDER(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("STATUS_TYPE")) {
				this.statusDataGetSet.setSTATUS_TYPE(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("COLOR_PICKER")) {
				this.statusDataGetSet.setCOLOR_PICKER(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("Statuses")) {
				// Appending at the item end is the only place a record joins its list. If
				// StatusData has never started, the list is null here.
				statusDataGetSetsList.add(statusDataGetSet);
				statusDataBool = false;
			}
		} else if (packageDataBool) {
			if (localName.equalsIgnoreCase("PCKG_TYPE_ID")) {
				this.packagesDataGetSet.setPCKG_TYPE_ID(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("PCKG_TYPE_NAME")) {
				this.packagesDataGetSet.setPCKG_TYPE_NAME(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("Packages")) {
				packagesDataGetSetsList.add(packagesDataGetSet);
				packageDataBool = false;
			}
		}
		else if (carrierDataBool) {
			if (localName.equalsIgnoreCase("CARRIERID")) {
				this.carriersDataGetSet.setCARRIERID(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("CARRIER_SCAC")) {
				this.carriersDataGetSet.setCARRIER_SCAC(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("CARRIER")) {
				this.carriersDataGetSet.setCARRIER(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("Carriers")) {
				carriersDataGetSetsList.add(carriersDataGetSet);
				carrierDataBool = false;
			}
		}
		else if(companyAliasBool) {
			if (localName.equalsIgnoreCase("MENU_NAME")) {
				// Any menu name containing Deli, case-sensitive, is replaced: DeliveryMenu becomes
				// Deliver a Package, while delivery stays as sent.
				if(currentValue.toString().contains("Deli") ){
					this.companyDetailsAlias.setMENU_NAME("Deliver a Package");
				}else{
					this.companyDetailsAlias.setMENU_NAME(currentValue.toString());
				}


			}
			else if (localName.equalsIgnoreCase("ALIAS_NAME")) {
				this.companyDetailsAlias.setALIAS_NAME(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("MODULE_NAME")) {
				this.companyDetailsAlias.setMODULE_NAME(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("STATUS")) {
				// Any value containing an uppercase T becomes TRUE: T and True both give TRUE,
				// while FALSE and false stay as sent.
				if(currentValue.toString().contains("T")){
					this.companyDetailsAlias.setSTATUS("TRUE");
				}
				else{
					this.companyDetailsAlias.setSTATUS(currentValue.toString());
				}
			}
			else if (localName.equalsIgnoreCase("MenuData")) {
				CompanyDetailsSetAlias.add(companyDetailsAlias);
				companyAliasBool = false;
			}

		}
	else if(locationBool){
			if (localName.equalsIgnoreCase("DelLocCode")) {
				this.locationDetailsgetset.setLocationCode(currentValue.toString());
			}
			else if (localName.equalsIgnoreCase("DelLocName")) {
				this.locationDetailsgetset.setLocationName(currentValue.toString());
			}

			else if (localName.equalsIgnoreCase("Locations")) {
				locationDetailsSetAlias.add(locationDetailsgetset);
				locationBool = false;
			}
		}
		else if(fieldDataBool){
			if(localName.equalsIgnoreCase("FIELD_NAME")){
				this.fieldNamesGetset.setFieldName(currentValue.toString());
			}
			else if(localName.equalsIgnoreCase("ALIAS_NAME")){
				// ALIAS_NAME reaches this branch only when no menu item is open, because the
				// companyAlias branch is checked first.
				this.fieldNamesGetset.setAliasName(currentValue.toString());
			}
			else if(localName.equalsIgnoreCase("FieldData")){
				fieldDetailsSetAlias.add(fieldNamesGetset);
				fieldDataBool=false;
			}
		}

		else if(reasonDataBool){
			// Id is also a company field. Reasons come first in the chain, so an open ReasonData
			// takes every Id.
			if(localName.equalsIgnoreCase("Id")){
				this.reasonGetset.setId(currentValue.toString());
			}
			else if(localName.equalsIgnoreCase("Reason")){
				this.reasonGetset.setReason(currentValue.toString());
			}

			else if(localName.equalsIgnoreCase("ReasonData")){
				reasonslist.add(reasonGetset);
				reasonDataBool=false;
			}
		}

		else if(labelDataBool){
				if(localName.equalsIgnoreCase("PrintType")){
					this.labelTypeGetset.setPrintType(currentValue.toString());
				}
				else if(localName.equalsIgnoreCase("PrintCode")){
					this.labelTypeGetset.setPrintCode(currentValue.toString());
				}
				else if(localName.equalsIgnoreCase("PrintTypes")){
					labellist.add(labelTypeGetset);
					labelDataBool=false;
				}
		}


		else if(companyDataBool){
			if(localName.equalsIgnoreCase("Id")){

				this.companyDetailsGetSet.setId(currentValue.toString());
			}

			else if(localName.equalsIgnoreCase("Name")){
				name =false;
				this.companyDetailsGetSet.setName(namesb.toString().trim());
			}





			else if(localName.equalsIgnoreCase("CompanyData")){
				companyDetailsGetSetsList.add(companyDetailsGetSet);
				companyDataBool=false;
			}
		}

		else if (errorBool)
		{
			// The message is kept only if Error closes while errorBool is the first raised flag.
			// Otherwise errorMessage stays empty from the Error start.
			if (localName.equalsIgnoreCase("Error"))
			{

				errorMessage = currentValue.toString();
				errorBool = false;
			}
		}

		// Resetting after every end tag keeps a child's text out of its parent's value. For
		// example, the text of STATUS_CODE does not carry into the Statuses end.
		currentValue = new StringBuilder();

	}
}
