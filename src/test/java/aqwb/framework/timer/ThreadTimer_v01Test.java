/*
 * Reads the thread settings from the shipped config folder, which the two setters must point at
 * first.
 */
package aqwb.framework.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import aqwb.framework.inicial.Frm_Inicializa_v01;

import java.io.File;

import org.junit.Test;

public class ThreadTimer_v01Test {

	@Test
	public void readsTheThreeSettingsOfTheShippedConfig() {
		Frm_Inicializa_v01.setWebCanaisConfig( "config" + File.separator );
		Frm_Inicializa_v01.setXMLConfig( "frm_config.xml" );
		assertEquals( "08:00", ThreadTimer_v01.getValue( "inicio-thread" ) );
		assertEquals( "60000", ThreadTimer_v01.getValue( "intervalo-thread" ) );
		assertEquals( "config/", ThreadTimer_v01.getValue( "caminhoXML" ) );
		// A key absent from the config gives null rather than an exception.
		assertNull( ThreadTimer_v01.getValue( "thread" ) );
	}
}
