/*
 * Holds the peripheral fields of a parsed message; only the sequence number is numeric.
 */
package aqwb.framework.bean;

public class Frm_Perif_v01 {

	private String idPerif;
	private String infHardware;
	/**
	 * Defaults to 0 until set; NumSequencial='15' gives 15.
	 */
	private int numSequencial;
	/**
	 * Filled from the NumAgOrig attribute and zero-padded to four digits: '9' becomes "0009".
	 */
	private String numAgOrigem;


	public String getIdPerif() {
		return idPerif;
	}


	public void setIdPerif( String idPerif ) {
		this.idPerif = idPerif;
	}


	public String getInfHardware() {
		return infHardware;
	}


	public void setInfHardware( String infHardware ) {
		this.infHardware = infHardware;
	}


	public int getNumSequencial() {
		return numSequencial;
	}


	public void setNumSequencial( int numSequencial ) {
		this.numSequencial = numSequencial;
	}


	public String getNumAgOrigem() {
		return numAgOrigem;
	}


	public void setNumAgOrigem( String numAgOrigem ) {
		this.numAgOrigem = numAgOrigem;
	}
}
