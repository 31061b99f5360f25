package de.dalrivex.ceks.jedp;

import java.io.Serializable;

/**
 * Archivo de mero contenedor de propiedades para cada <i>virtual field</i>
 * asociado con un determinado <i>screen arg</i> devuelto por la solicitud de
 * edicion
 * 
 */
class EDPEditFieldProperties implements Serializable {

	/**
	 * The descriptive fields are final. Only newValue and hasNewValue change after construction,
	 * through setNewValue and clearNewValue.
	 */
	private static final long serialVersionUID = -8463141158272189785L;

	/**
	 * internal field pointer
	 */
	public final EDPFieldAddress address;
	/**
	 * nombre programatico de este campo
	 */
	public final String trueName;
	/**
	 * valor actual del campo
	 */
	public final String fieldVal;
	/**
	 * valor inicial del campo
	 */
	public final String oldFieldVal;
	/**
	 * true si este campo se puede modificar
	 */
	public final boolean modifiable;
	/**
	 * true si este campo tiene datos modificados
	 */
	public final boolean modified;
	/**
	 * tipo de archivo EKS
	 */
	public final String eksArt;
	/**
	 * tipo EDP del campo
	 */
	public final String edpType;
	/**
	 * longitud del campo
	 */
	public final int length;
	/**
	 * true si el campo se salta
	 */
	public final boolean isSkip;
	/**
	 * proteccion de pantalla del campo
	 */
	public final int scrProtection;
	/**
	 * prioridad de visualizacion
	 */
	public final char prioDisp;
	/**
	 * prioridad de edicion
	 */
	public final char prioEdit;
	/**
	 * true si es un campo custom
	 */
	public final boolean isCustom;
	/**
	 * true si es un alias
	 */
	public final boolean isAlias;

	/**
	 * valor nuevo a ser recibido por este campo
	 */
	public String newValue;

	/**
	 * true si este campo contiene un valor nuevo
	 */
	public boolean hasNewValue;

	/**
	 * Constructor base
	 * 
	 * @param address
	 *            internal field pointer
	 */
	EDPEditFieldProperties(final EDPFieldAddress address) {
		// Defaults are: no true name, empty current and old values, modifiable, not modified, EDP
		// type "-", length 0, protection 3, both priorities 'A', not custom, not alias, and no
		// pending new value.
		this(address, null, "", //$NON-NLS-1$
				"", //$NON-NLS-1$
				true, false, "", "-", //$NON-NLS-1$ //$NON-NLS-2$
				0, false, 3, 'A', 'A', false, false, "", false); //$NON-NLS-1$
	}

	/**
	 * Constructor estandar
	 * 
	 * @param address
	 *            internal field pointer
	 * @param trueName
	 *            nombre programatico de este campo
	 * @param fieldVal
	 *            valor actual del campo
	 * @param oldFieldVal
	 *            valor inicial del campo
	 * @param modifiable
	 *            true si es modificable
	 * @param modified
	 *            true si tiene datos modificados
	 * @param eksArt
	 *            entrada EKS del tipo de campo
	 * @param edpType
	 *            tipo EDP del campo
	 * @param length
	 *            longitud del campo
	 * @param isSkip
	 *            true si el campo se salta
	 * @param scrProtection
	 *            proteccion de pantalla
	 * @param prioDisp
	 *            prioridad de visualizacion
	 * @param prioEdit
	 *            prioridad de edicion
	 * @param isCustom
	 *            true si es un campo custom
	 * @param isAlias
	 *            true si es un alias
	 * @param newValue
	 *            valor nuevo a ser recibido por este campo
	 * @param hasNewValue
	 *            true si este campo contiene un valor nuevo
	 */
	EDPEditFieldProperties(final EDPFieldAddress address, final String trueName, final String fieldVal,
			final String oldFieldVal, final boolean modifiable, final boolean modified, final String eksArt, final String edpType,
			final int length, final boolean isSkip, final int scrProtection, final char prioDisp, final char prioEdit,
			final boolean isCustom, final boolean isAlias, final String newValue, final boolean hasNewValue) {
		this.address = address;
		this.trueName = trueName;
		this.fieldVal = fieldVal;
		this.oldFieldVal = oldFieldVal;
		this.modifiable = modifiable;
		this.modified = modified;
		this.eksArt = eksArt;
		this.edpType = edpType;
		this.length = length;
		this.isSkip = isSkip;
		this.scrProtection = scrProtection;
		this.prioDisp = prioDisp;
		this.prioEdit = prioEdit;
		this.isCustom = isCustom;
		this.isAlias = isAlias;
		// A null new value is stored as an empty string, so newValue is never null right after
		// construction. setNewValue can still store null later.
		this.newValue = (newValue == null) ? "" : newValue;
		this.hasNewValue = hasNewValue;
	}

	/**
	 * establece un nuevo valor para este campo
	 * 
	 * @param fieldValue
	 *            valor nuevo a establecer
	 */
	public void setNewValue(final String fieldValue) throws CantChangeFieldValException {
		// Only modifiable fields accept a new value. The flag is fixed at construction.
		if (modifiable) {
			this.newValue = fieldValue;
			hasNewValue = true;
		} else {
			// Nothing is stored for a protected field, so newValue and hasNewValue keep their
			// previous state.
			throw new CantChangeFieldValException("Field is write protected", 0, address, fieldValue, null);
		}
	}

	/**
	 * remueve el actual valor nuevo presente en este campo
	 */
	public void clearNewValue() {
		// Copies the current value into newValue, so newValue and fieldVal match afterwards.
		this.newValue = fieldVal;
		hasNewValue = false;
	}

	/**
	 * obtengo el debug info for the object
	 * 
	 * @return debug info del objeto
	 */
	public String toString() {
		final StringBuilder propStr = new StringBuilder();
		propStr.append(" trueName=[").append(trueName).append("]");
		// The bracket that closes the current value is written by the next append.
		propStr.append(" akt=[").append(fieldVal); //$NON-NLS-1$
		propStr.append("] old=[").append(oldFieldVal).append("]");
		propStr.append(" new=[").append(newValue).append("]");
		propStr.append(" modified=").append(modified);
		propStr.append(" modifiable=").append(modifiable);
		propStr.append(" EKS-Art=").append(eksArt);
		propStr.append(" EDP-Typ=").append(edpType);
		propStr.append(" length=").append(length); //$NON-NLS-1$
		propStr.append(" isSkip=").append(isSkip); //$NON-NLS-1$
		propStr.append(" scrProtection=").append(scrProtection);
		propStr.append(" prioDisp=").append(prioDisp);
		propStr.append(" prioEdit=").append(prioEdit);
		propStr.append(" isCustom=").append(isCustom);
		propStr.append(" isAlias=").append(isAlias);

		return propStr.toString();
	}
}
