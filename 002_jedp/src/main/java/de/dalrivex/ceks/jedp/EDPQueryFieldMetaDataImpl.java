package de.dalrivex.ceks.jedp;

/**
 * Base unit representing a JEDP field
 * 
 */
class EDPQueryFieldMetaDataImpl implements EDPQueryFieldMetaData {

	/**
	 * Mutable holder. An instance from the default constructor starts with null names and types,
	 * false and 0, and is filled in through the package-private setters.
	 */
	private String name;
	private String outputName;
	private String origName;
	private String description;
	private boolean isTabField;
	private int length;
	private String type;
	private String origType;
	/**
	 * Set only by the full constructor. There is no setter, so an instance from the default
	 * constructor keeps 0.
	 */
	private int fieldNumber;

	/**
	 * Constructor por defecto
	 */
	EDPQueryFieldMetaDataImpl() {
	};

	/**
	 * Constructor estandar
	 * 
	 * @param name
	 *            field name
	 * @param outputName
	 *            nombres alternativos del campo
	 * @param origName
	 *            nombre original del campo
	 * @param description
	 *            descripcion del campo
	 * @param isTabField
	 *            true si contiene valores de fila de fields
	 * @param length
	 *            longitud del campo
	 * @param type
	 *            tipo del campo
	 * @param origType
	 *            tipo original del campo
	 * @param fieldNumber
	 *            numero de campo
	 */
	EDPQueryFieldMetaDataImpl(final String name, final String outputName, final String origName, final String description,
			final boolean isTabField, final int length, final String type, final String origType, final int fieldNumber) {
		this.name = name;
		this.outputName = outputName;
		this.origName = origName;
		this.description = description;
		this.isTabField = isTabField;
		this.length = length;
		this.type = type;
		this.origType = origType;
		this.fieldNumber = fieldNumber;
	}

	/**
	 * @see EDPQueryFieldMetaData#getName()
	 */
	public String getName() {
		return name;
	}

	/**
	 * @see EDPQueryFieldMetaData#getOutputName()
	 */
	public String getOutputName() {
		return outputName;
	}

	/**
	 * @see EDPQueryFieldMetaData#getOrigName()
	 */
	public String getOrigName() {
		return origName;
	}

	/**
	 * @see EDPQueryFieldMetaData#getDescription()
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @see EDPQueryFieldMetaData#isTabField()
	 */
	public boolean isTabField() {
		return isTabField;
	}

	/**
	 * @see EDPQueryFieldMetaData#getLength()
	 */
	public int getLength() {
		return length;
	}

	/**
	 * @see EDPQueryFieldMetaData#getType()
	 */
	public String getType() {
		return type;
	}

	/**
	 * @see EDPQueryFieldMetaData#getOrigType()
	 */
	public String getOrigType() {
		return origType;
	}

	/**
	 * Obtengo el numero de campo
	 * 
	 * @return numero de campo
	 */
	int getFieldNumber() {
		return fieldNumber;
	}

	/**
	 * Establecer el nombre de campo
	 * 
	 * @param name
	 *            nombre campo
	 */
	void setName(final String name) {
		this.name = name;
	}

	/**
	 * Establecer el alternativo de campo
	 * 
	 * @param outputName
	 *            nombre alternativo del campo
	 */
	void setOutputName(final String outputName) {
		this.outputName = outputName;
	}

	/**
	 * Establecer el nombre original del campo
	 * 
	 * @param origName
	 *            nombre original del campo
	 */
	void setOrigName(final String origName) {
		this.origName = origName;
	}

	/**
	 * Establecer descripcion de campo
	 * 
	 * @param description
	 *            descripcion
	 */
	void setDescription(final String description) {
		this.description = description;
	}

	/**
	 * Establecer tabview
	 * 
	 * @param isTabField
	 *            true para reflejar tabview en el campo
	 */
	void setTabField(final boolean isTabField) {
		this.isTabField = isTabField;
	}

	/**
	 * Establecer longitud de campo
	 * 
	 * @param length
	 *            longitud del campo
	 */
	void setLength(final int length) {
		this.length = length;
	}

	/**
	 * Establecer tipo de campo
	 * 
	 * @param type
	 *            tipo de campo
	 */
	void setType(final String type) {
		this.type = type;
	}

	/**
	 * Establecer tipo original de campo
	 * 
	 * @param type
	 *            tipo original de campo
	 */
	void setOrigType(final String type) {
		// The parameter named type sets origType, not type.
		this.origType = type;
	}

	/*
	 * dev info
	 * 
	 * @return debug info para el objeto
	 */
	public String toString() {
		// origName leads the text, and fieldNumber is not included. Null members print as "null".
		return origName + ": name=[" + name + "] outputName=[" + outputName + "] descr=[" + description + "] inTab=[" + isTabField
				+ "] length=[" + length + "] type=[" + type + "] origType=[" + origType + "]";
	}

}
