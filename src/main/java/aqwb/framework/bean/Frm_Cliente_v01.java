/*
 * Holds the client fields of a parsed message as three strings with plain accessors.
 */
package aqwb.framework.bean;

public class Frm_Cliente_v01 {

	/**
	 * Stays null when the message breaks off inside its element, as in the malformed-message test.
	 */
	private String cpfcgc;
	private String endResid;
	private String razaoSocial;


	public String getCpfcgc() {
		return cpfcgc;
	}


	public void setCpfcgc( String cpfcgc ) {
		this.cpfcgc = cpfcgc;
	}


	public String getEndResid() {
		return endResid;
	}


	public void setEndResid( String endResid ) {
		this.endResid = endResid;
	}


	public String getRazaoSocial() {
		return razaoSocial;
	}


	public void setRazaoSocial( String razaoSocial ) {
		this.razaoSocial = razaoSocial;
	}
}
