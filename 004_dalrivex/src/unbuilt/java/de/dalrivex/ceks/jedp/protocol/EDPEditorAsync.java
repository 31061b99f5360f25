/*
 * Declares the editor's asynchronous requests, each returning an EDPRequest handle built from
 * free-form params. flush and autoFlush are narrowed to return this interface so chained calls
 * keep its type. Per the parent contract, recorded requests reach the server on flush, and
 * completeAll reports failures as EDPException.
 */
package de.dalrivex.ceks.jedp.protocol;

public interface EDPEditorAsync extends EDPServerActionAsync {

	/** {@inheritDoc} */
	public EDPEditorAsync flush();

	/** {@inheritDoc} */
	public EDPEditorAsync autoFlush(boolean autoFlush);

	/**
	 * Unlike the other requests, this takes another EDPEditorAsync ahead of its free-form params.
	 */
	public EDPRequest SUB(EDPEditorAsync sub, Object... params);

	public EDPRequest EDI(Object... params);

	public EDPRequest DEL(Object... params);

	public EDPRequest UPD(Object... params);

	public EDPRequest VIE(Object... params);

	public EDPRequest NEW(Object... params);

	public EDPRequest XCS(Object... params);

	public EDPRequest CAN(Object... params);

	public EDPRequest SAV(Object... params);

	public EDPRequest COM(Object... params);

	public EDPRequest SFV(Object... params);

	public EDPRequest SFT(Object... params);

	public EDPRequest RFV(Object... params);

	public EDPRequest RIN(Object... params);

	public EDPRequest RDL(Object... params);

	public EDPRequest RMV(Object... params);

	public EDPRequest SEO(Object... params);

	public EDPRequest SCF(Object... params);

	/**
	 * These four requests, unlike those above, also take an EDPDataEventListener for their data
	 * events.
	 */
	public EDPRequest GFV(EDPDataEventListener listener, Object... params);

	public EDPRequest GFT(EDPDataEventListener listener, Object... params);

	public EDPRequest GEC(EDPDataEventListener listener, Object... params);

	public EDPRequest GEO(EDPDataEventListener listener, Object... params);
}
