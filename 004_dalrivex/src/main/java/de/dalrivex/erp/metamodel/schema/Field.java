package de.dalrivex.erp.metamodel.schema;

/**
 * 
 *         <p>
 *         A field is an element of a field group and a database entity.
 *         </p>
 * 
 */
public interface Field extends de.dalrivex.erp.metamodel.schema.Element {
  /**
   * Returns the value of the '<em><b>English Name</b></em>' attribute.
   * <p>
   * Returns the english name of the field..
   * </p>
   * 
   * @return the value of the '<em>English Name</em>' attribute.
   * @see #setEnglishName(String)
   * @model
   */
  String getEnglishName();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Field#getEnglishName <em>English Name</em>}' attribute.
   * <p>
   * Returns the english name of the field..
   * </p>
   * 
   * @param value the new value of the '<em>English Name</em>' attribute.
   * @see #getEnglishName()
   * @generated
   */
  void setEnglishName(String value);

  /**
   * Returns the value of the '<em><b>Description</b></em>' attribute.
   * <p>
   * The internal field description (used to describe fields within the source code).
   * </p>
   * 
   * @return the value of the '<em>Description</em>' attribute.
   * @see #setDescription(String)
   * @model
   */
  String getDescription();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Field#getDescription <em>Description</em>}' attribute.
   * <p>
   * The internal field description (used to describe fields within the source code).
   * </p>
   * 
   * @param value the new value of the '<em>Description</em>' attribute.
   * @see #getDescription()
   * @generated
   */
  void setDescription(String value);

  /**
   * Returns the value of the '<em><b>Vartab</b></em>' attribute.
   * <p>
   * The vartab protection class for the field.
   * </p>
   * 
   * @return the value of the '<em>Vartab</em>' attribute.
   * @see de.dalrivex.erp.metamodel.schema.VarTabProtection
   * @see #setVartab(VarTabProtection)
   * @model
   */
  VarTabProtection getVartab();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Field#getVartab <em>Vartab</em>}' attribute.
   * <p>
   * The vartab protection class for the field.
   * </p>
   * 
   * @param value the new value of the '<em>Vartab</em>' attribute.
   * @see de.dalrivex.erp.metamodel.schema.VarTabProtection
   * @see #getVartab()
   * @generated
   */
  void setVartab(VarTabProtection value);

  /**
   * Returns the value of the '<em><b>Skip Field</b></em>' attribute.
   * <p>
   * If this is an unmapped field (the .m__ fields) true is set.
   * </p>
   * 
   * @return the value of the '<em>Skip Field</em>' attribute.
   * @see #setSkipField(boolean)
   * @model
   */
  boolean isSkipField();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Field#isSkipField <em>Skip Field</em>}' attribute.
   * <p>
   * If this is an unmapped field (the .m__ fields) true is set.
   * </p>
   * 
   * @param value the new value of the '<em>Skip Field</em>' attribute.
   * @see #isSkipField()
   * @generated
   */
  void setSkipField(boolean value);

  /**
   * Returns the value of the '<em><b>Translated</b></em>' attribute.
   * <p>
   * If true the field keeps 3 languages which are automatically converted depending on the user language. Does not
   * apply to text fields.
   * </p>
   * 
   * @return the value of the '<em>Translated</em>' attribute.
   * @see #setTranslated(boolean)
   * @model
   */
  boolean isTranslated();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Field#isTranslated <em>Translated</em>}' attribute.
   * <p>
   * If true the field keeps 3 languages which are automatically converted depending on the user language. Does not
   * apply to text fields.
   * </p>
   * 
   * @param value the new value of the '<em>Translated</em>' attribute.
   * @see #isTranslated()
   * @generated
   */
  void setTranslated(boolean value);

  /**
   * Returns the value of the '<em><b>Array</b></em>' attribute.
   * <p>
   * If this attribute is positive, it denotes an array of the size saved in "array". If not this is simply 0.
   * </p>
   * 
   * @return the value of the '<em>Array</em>' attribute.
   * @see #setArray(int)
   * @model
   */
  int getArray();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Field#getArray <em>Array</em>}' attribute.
   * <p>
   * If this attribute is positive, it denotes an array of the size saved in "array". If not this is simply 0.
   * </p>
   * 
   * @param value the new value of the '<em>Array</em>' attribute.
   * @see #getArray()
   * @generated
   */
  void setArray(int value);

  /**
   * Returns the value of the '<em><b>Erp Type</b></em>' containment reference.
   * <p>
   * The type of a instance of the field.
   * </p>
   * 
   * @return the value of the '<em>Erp Type</em>' containment reference.
   * @see #setErpType(ERPType)
   * @model containment="true"
   */
  ERPType getErpType();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Field#getErpType <em>Erp Type</em>}' containment reference.
   * <p>
   * The type of a instance of the field.
   * </p>
   * 
   * @param value the new value of the '<em>Erp Type</em>' containment reference.
   * @see #getErpType()
   * @generated
   */
  void setErpType(ERPType value);

  /**
   * Returns the value of the '<em><b>Label</b></em>' attribute.
   * <p>
   * The label set in the forms to the field.
   * </p>
   * 
   * @return the value of the '<em>Label</em>' attribute.
   * @see #setLabel(String)
   * @model
   */
  String getLabel();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Field#getLabel <em>Label</em>}' attribute.
   * <p>
   * The label set in the forms to the field.
   * </p>
   * 
   * @param value the new value of the '<em>Label</em>' attribute.
   * @see #getLabel()
   * @generated
   */
  void setLabel(String value);

  /**
   * Returns the value of the '<em><b>Heading</b></em>' attribute.
   * <p>
   * If a table is contained to the fieldgroup, this is the vartab name.
   * </p>
   * 
   * @return the value of the '<em>Heading</em>' attribute.
   * @see #setHeading(String)
   * @model
   */
  String getHeading();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Field#getHeading <em>Heading</em>}' attribute.
   * <p>
   * If a table is contained to the fieldgroup, this is the vartab name.
   * </p>
   * 
   * @param value the new value of the '<em>Heading</em>' attribute.
   * @see #getHeading()
   * @generated
   */
  void setHeading(String value);

  /**
   * Returns the value of the '<em><b>Screen Visibility</b></em>' attribute.
   * <p>
   * The screen visibility protection for the field.
   * </p>
   * 
   * @return the value of the '<em>Screen Visibility</em>' attribute.
   * @see de.dalrivex.erp.metamodel.schema.ScreenProtection
   * @see #setScreenVisibility(ScreenProtection)
   * @model
   */
  ScreenProtection getScreenVisibility();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Field#getScreenVisibility
   * <em>Screen Visibility</em>}' attribute.
   * <p>
   * The screen visibility protection for the field.
   * </p>
   * 
   * @param value the new value of the '<em>Screen Visibility</em>' attribute.
   * @see de.dalrivex.erp.metamodel.schema.ScreenProtection
   * @see #getScreenVisibility()
   * @generated
   */
  void setScreenVisibility(ScreenProtection value);

  /**
   * Returns the value of the '<em><b>Fo Visibility</b></em>' attribute.
   * <p>
   * The visibility protection of the field in the forms.
   * </p>
   * 
   * @return the value of the '<em>Fo Visibility</em>' attribute.
   * @see de.dalrivex.erp.metamodel.schema.FOVisibility
   * @see #setFoVisibility(FOVisibility)
   * @model
   */
  FOVisibility getFoVisibility();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Field#getFoVisibility <em>Fo Visibility</em>}' attribute.
   * <p>
   * The visibility protection of the field in the forms.
   * </p>
   * 
   * @param value the new value of the '<em>Fo Visibility</em>' attribute.
   * @see de.dalrivex.erp.metamodel.schema.FOVisibility
   * @see #getFoVisibility()
   * @generated
   */
  void setFoVisibility(FOVisibility value);

  /**
   * Returns the value of the '<em><b>Deprecated</b></em>' attribute.
   * <p>
   * Whether the field is marked as deprecated in the datamodel.
   * </p>
   * 
   * @return the value of the '<em>Deprecated</em>' attribute.
   * @see #setDeprecated(boolean)
   * @model
   */
  boolean isDeprecated();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Field#isDeprecated <em>Deprecated</em>}' attribute.
   * <p>
   * Whether the field is marked as deprecated in the datamodel.
   * </p>
   * 
   * @param value the new value of the '<em>Deprecated</em>' attribute.
   * @see #isDeprecated()
   * @generated
   */
  void setDeprecated(boolean value);

  /**
   * Returns the value of the '<em><b>Alias List</b></em>' containment reference.
   * <p>
   * The alias information (System Versions).
   * </p>
   * 
   * @return the value of the '<em>Alias List</em>' containment reference.
   * @see #setAliasList(AliasList)
   * @model containment="true"
   */
  AliasList getAliasList();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Field#getAliasList <em>Alias List</em>}' containment reference.
   * <p>
   * The alias information (System Versions).
   * </p>
   * 
   * @param value the new value of the '<em>Alias List</em>' containment reference.
   * @see #getAliasList()
   * @generated
   */
  void setAliasList(AliasList value);

  /**
   * Returns the value of the '<em><b>Table</b></em>' attribute.
   * <p>
   * If the field is a table field 'true' is set - this flag marks the field as a table field.
   * </p>
   * 
   * @return the value of the '<em>Table</em>' attribute.
   * @see #setTable(boolean)
   * @model
   */
  boolean isTable();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Field#isTable <em>Table</em>}' attribute.
   * <p>
   * If the field is a table field 'true' is set - this flag marks the field as a table field.
   * </p>
   * 
   * @param value the new value of the '<em>Table</em>' attribute.
   * @see #isTable()
   * @generated
   */
  void setTable(boolean value);

  /**
   * Returns the value of the '<em><b>New Erp Type</b></em>' containment reference.
   * <p>
   * The type of a instance of the field.
   * </p>
   * 
   * @see #setNewErpType(ERPType)
   * @model containment="true"
   */
  ERPType getNewErpType();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Field#getNewErpType <em>New Erp Type</em>}' containment reference.
   * <p>
   * The type of a instance of the field.
   * </p>
   * 
   * @param value the new value of the '<em>New Erp Type</em>' containment reference.
   * @see #getNewErpType()
   * @generated
   */
  void setNewErpType(ERPType value);

  /**
   * Returns the value of the '<em><b>Show Priority</b></em>' attribute.
   * <p>
   * The show priority of the field.
   * </p>
   * 
   * @return the value of the '<em>Show Priority</em>' attribute.
   * @see #setShowPriority(String)
   * @model
   */
  String getShowPriority();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Field#getShowPriority <em>Show Priority</em>}' attribute.
   * <p>
   * The show priority of the field.
   * </p>
   * 
   * @param value the new value of the '<em>Show Priority</em>' attribute.
   * @see #getShowPriority()
   * @generated
   */
  void setShowPriority(String value);

  /**
   * Returns the value of the '<em><b>Change Priority</b></em>' attribute.
   * <p>
   * The change priority of the field.
   * </p>
   * 
   * @return the value of the '<em>Change Priority</em>' attribute.
   * @see #setChangePriority(String)
   * @model
   */
  String getChangePriority();

  /**
   * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Field#getChangePriority <em>Change Priority</em>}'
   * attribute.
   * <p>
   * The change priority of the field.
   * </p>
   * 
   * @param value the new value of the '<em>Change Priority</em>' attribute.
   * @see #getChangePriority()
   * @generated
   */
  void setChangePriority(String value);
}
