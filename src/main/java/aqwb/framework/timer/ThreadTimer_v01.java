/*
 * Looks up one setting in the thread section of the configuration XML, reading and parsing the
 * configuration again on every call.
 */
package aqwb.framework.timer;

import aqwb.framework.inicial.Frm_Inicializa_v01;
import aqwb.framework.utils.Utils_v01;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ThreadTimer_v01 {
	public static String getValue( String key ) {
		
		String keyValue = null;
		
		Document doc = Utils_v01.getDocumentXML( Frm_Inicializa_v01.getXMLConfig() );

		NodeList rootNode = doc.getElementsByTagName( "thread" );		
		// Only the first thread element is searched. If none exists, item(0) returns null and this
		// line throws a NullPointerException.
		NodeList nodeList = rootNode.item( 0 ).getChildNodes();
		
		int size = nodeList.getLength();
		
		for ( int i = 0; i < size; i++) {
								
			Node node = nodeList.item( i );
			
			String nodeName = node.getNodeName();			
			
			// Each supported key reads a different attribute, and if several children match, the
			// last one wins. An unknown key returns null, and a matching child without the
			// attribute throws.
			if ( key.equals( "inicio-thread" ) && nodeName.equals( key ) ) {				
				
				Node temp = node.getAttributes().getNamedItem( "hora_inicio_mailThread" );				
				keyValue = temp.getNodeValue();
				
			} else if ( key.equals( "intervalo-thread" ) && nodeName.equals( key ) ) {
				
				Node temp = node.getAttributes().getNamedItem( "intervalo" );				
				keyValue = temp.getNodeValue();
				
			} else if ( key.equals( "caminhoXML" ) && nodeName.equals( key ) ) {
				
				Node temp = node.getAttributes().getNamedItem( "value" );				
				keyValue = temp.getNodeValue();
								
			}			
		}				
		
		return keyValue;			
	}
}
