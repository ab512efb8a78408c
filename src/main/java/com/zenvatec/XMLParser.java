package com.zenvatec;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads a SOAP reply into a DOM tree. Tags are looked up by their plain name (the parser is not
 * namespace aware).
 */
public class XMLParser
{
	/**
	 * Returns null when the text is not well-formed XML.
	 */
	public Document getDomElement(String xml)
	{
		Document doc = null;
		try
		{
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(xml));
			doc = db.parse(is);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		return doc;
	}

	/**
	 * Text of the first descendant element named tag, or "" when there is none.
	 */
	public String getValue(Element item, String tag)
	{
		NodeList n = item.getElementsByTagName(tag);
		if (n.getLength() == 0)
		{
			return "";
		}
		return n.item(0).getTextContent();
	}
}
