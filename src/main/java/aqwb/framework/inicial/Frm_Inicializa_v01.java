package aqwb.framework.inicial;

/**
 * Settings of the framework, set by whoever starts it.
 */
public class Frm_Inicializa_v01 {

	/**
	 * Config folder, ending with a separator: file names and "dados" are appended to it directly.
	 */
	private static String webCanaisConfig;
	/**
	 * Name of the XML config file inside the config folder.
	 */
	private static String xMLConfig;
	/**
	 * Folder of the .properties files.
	 */
	private static String sCaminhoProp;


	public static String getWebCanaisConfig() {
		return webCanaisConfig;
	}


	public static void setWebCanaisConfig( String webCanaisConfig ) {
		Frm_Inicializa_v01.webCanaisConfig = webCanaisConfig;
	}


	public static String getXMLConfig() {
		return xMLConfig;
	}


	public static void setXMLConfig( String xMLConfig ) {
		Frm_Inicializa_v01.xMLConfig = xMLConfig;
	}


	public static String getSCaminhoProp() {
		return sCaminhoProp;
	}


	public static void setSCaminhoProp( String sCaminhoProp ) {
		Frm_Inicializa_v01.sCaminhoProp = sCaminhoProp;
	}
}
