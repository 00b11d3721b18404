/*
 * Holds the channel part of a parsed message, an id and a description, through plain getters and
 * setters.
 */
package aqwb.framework.bean;

public class Frm_Canal_v01 {

	private String idCanal;
	private String sDescricao;


	public String getIdCanal() {
		return idCanal;
	}


	public void setIdCanal( String idCanal ) {
		this.idCanal = idCanal;
	}


	public String getSDescricao() {
		return sDescricao;
	}


	public void setSDescricao( String sDescricao ) {
		this.sDescricao = sDescricao;
	}
}
