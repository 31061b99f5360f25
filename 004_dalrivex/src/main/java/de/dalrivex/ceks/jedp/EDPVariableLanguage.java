package de.dalrivex.ceks.jedp;

/**
 * The language in which the server names variables (session option VARLANG), by its code.
 */
public final class EDPVariableLanguage {
	private final String langCode;

	private EDPVariableLanguage(String langCode) {
		this.langCode = langCode;
	}

	/**
	 * @return the language with this code, null for none
	 */
	public static EDPVariableLanguage forLangCode(String langCode) {
		return langCode == null || langCode.isEmpty() ? null : new EDPVariableLanguage(langCode);
	}

	public String getLangCode() {
		return langCode;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof EDPVariableLanguage && ((EDPVariableLanguage) obj).langCode.equals(langCode);
	}

	@Override
	public int hashCode() {
		return langCode.hashCode();
	}

	@Override
	public String toString() {
		return langCode;
	}
}
