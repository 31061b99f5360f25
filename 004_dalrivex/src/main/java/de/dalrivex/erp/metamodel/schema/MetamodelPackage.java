/**
 */
package de.dalrivex.erp.metamodel.schema;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see de.dalrivex.erp.metamodel.schema.MetamodelFactory
 * @model kind="package"
 * @generated
 */
public interface MetamodelPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "schema";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.dalrivex.de/metamodel/schema";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "de.dalrivex.erp.metamodel.schema";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	MetamodelPackage eINSTANCE = de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl.init();

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.IElement <em>IElement</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.IElement
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getIElement()
	 * @generated
	 */
	int IELEMENT = 39;

	/**
	 * The feature id for the '<em><b>Comment</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int IELEMENT__COMMENT = 0;

	/**
	 * The number of structural features of the '<em>IElement</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int IELEMENT_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.ElementImpl <em>Element</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.ElementImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getElement()
	 * @generated
	 */
	int ELEMENT = 19;

	/**
	 * The feature id for the '<em><b>Comment</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ELEMENT__COMMENT = IELEMENT__COMMENT;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ELEMENT__NAME = IELEMENT_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Element</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ELEMENT_FEATURE_COUNT = IELEMENT_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl <em>Field</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.FieldImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getField()
	 * @generated
	 */
	int FIELD = 0;

	/**
	 * The feature id for the '<em><b>Comment</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__COMMENT = ELEMENT__COMMENT;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__NAME = ELEMENT__NAME;

	/**
	 * The feature id for the '<em><b>English Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__ENGLISH_NAME = ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__DESCRIPTION = ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Vartab</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__VARTAB = ELEMENT_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Skip Field</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__SKIP_FIELD = ELEMENT_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Translated</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__TRANSLATED = ELEMENT_FEATURE_COUNT + 4;

	/**
	 * The feature id for the '<em><b>Array</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__ARRAY = ELEMENT_FEATURE_COUNT + 5;

	/**
	 * The feature id for the '<em><b>Erp Type</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__ERP_TYPE = ELEMENT_FEATURE_COUNT + 6;

	/**
	 * The feature id for the '<em><b>Label</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__LABEL = ELEMENT_FEATURE_COUNT + 7;

	/**
	 * The feature id for the '<em><b>Heading</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__HEADING = ELEMENT_FEATURE_COUNT + 8;

	/**
	 * The feature id for the '<em><b>Screen Visibility</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__SCREEN_VISIBILITY = ELEMENT_FEATURE_COUNT + 9;

	/**
	 * The feature id for the '<em><b>Fo Visibility</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__FO_VISIBILITY = ELEMENT_FEATURE_COUNT + 10;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__DEPRECATED = ELEMENT_FEATURE_COUNT + 11;

	/**
	 * The feature id for the '<em><b>Alias List</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__ALIAS_LIST = ELEMENT_FEATURE_COUNT + 12;

	/**
	 * The feature id for the '<em><b>Table</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__TABLE = ELEMENT_FEATURE_COUNT + 13;

	/**
	 * The feature id for the '<em><b>New Erp Type</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__NEW_ERP_TYPE = ELEMENT_FEATURE_COUNT + 14;

	/**
	 * The feature id for the '<em><b>Show Priority</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__SHOW_PRIORITY = ELEMENT_FEATURE_COUNT + 15;

	/**
	 * The feature id for the '<em><b>Change Priority</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__CHANGE_PRIORITY = ELEMENT_FEATURE_COUNT + 16;

	/**
	 * The number of structural features of the '<em>Field</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD_FEATURE_COUNT = ELEMENT_FEATURE_COUNT + 17;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.AliasImpl <em>Alias</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.AliasImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getAlias()
	 * @generated
	 */
	int ALIAS = 1;

	/**
	 * The feature id for the '<em><b>Value</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ALIAS__VALUE = 0;

	/**
	 * The number of structural features of the '<em>Alias</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ALIAS_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.ERPType <em>ERP Type</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.ERPType
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getERPType()
	 * @generated
	 */
	int ERP_TYPE = 3;

	/**
	 * The number of structural features of the '<em>ERP Type</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ERP_TYPE_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.FunctionImpl <em>Function</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.FunctionImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getFunction()
	 * @generated
	 */
	int FUNCTION = 2;

	/**
	 * The number of structural features of the '<em>Function</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FUNCTION_FEATURE_COUNT = ERP_TYPE_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASResourceImpl <em>ABAS Resource</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.ABASResourceImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASResource()
	 * @generated
	 */
	int ABAS_RESOURCE = 4;

	/**
	 * The number of structural features of the '<em>ABAS Resource</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_RESOURCE_FEATURE_COUNT = ERP_TYPE_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASPeriodImpl <em>ABAS Period</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.ABASPeriodImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASPeriod()
	 * @generated
	 */
	int ABAS_PERIOD = 5;

	/**
	 * The number of structural features of the '<em>ABAS Period</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_PERIOD_FEATURE_COUNT = ERP_TYPE_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASReferenceImpl <em>ABAS Reference</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.ABASReferenceImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASReference()
	 * @generated
	 */
	int ABAS_REFERENCE = 6;

	/**
	 * The number of structural features of the '<em>ABAS Reference</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_REFERENCE_FEATURE_COUNT = ERP_TYPE_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.NumberImpl <em>Number</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.NumberImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getNumber()
	 * @generated
	 */
	int NUMBER = 26;

	/**
	 * The feature id for the '<em><b>Positive Only</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NUMBER__POSITIVE_ONLY = ERP_TYPE_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Number</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NUMBER_FEATURE_COUNT = ERP_TYPE_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASDoubleImpl <em>ABAS Double</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.ABASDoubleImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASDouble()
	 * @generated
	 */
	int ABAS_DOUBLE = 7;

	/**
	 * The feature id for the '<em><b>Positive Only</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_DOUBLE__POSITIVE_ONLY = NUMBER__POSITIVE_ONLY;

	/**
	 * The number of structural features of the '<em>ABAS Double</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_DOUBLE_FEATURE_COUNT = NUMBER_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASBooleanImpl <em>ABAS Boolean</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.ABASBooleanImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASBoolean()
	 * @generated
	 */
	int ABAS_BOOLEAN = 8;

	/**
	 * The number of structural features of the '<em>ABAS Boolean</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_BOOLEAN_FEATURE_COUNT = ERP_TYPE_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASTextImpl <em>ABAS Text</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.ABASTextImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASText()
	 * @generated
	 */
	int ABAS_TEXT = 9;

	/**
	 * The feature id for the '<em><b>N</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_TEXT__N = ERP_TYPE_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Encoding</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_TEXT__ENCODING = ERP_TYPE_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Trim</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_TEXT__TRIM = ERP_TYPE_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Multiline</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_TEXT__MULTILINE = ERP_TYPE_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Normed</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_TEXT__NORMED = ERP_TYPE_FEATURE_COUNT + 4;

	/**
	 * The number of structural features of the '<em>ABAS Text</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_TEXT_FEATURE_COUNT = ERP_TYPE_FEATURE_COUNT + 5;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASDateImpl <em>ABAS Date</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.ABASDateImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASDate()
	 * @generated
	 */
	int ABAS_DATE = 10;

	/**
	 * The number of structural features of the '<em>ABAS Date</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_DATE_FEATURE_COUNT = ERP_TYPE_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASCounterImpl <em>ABAS Counter</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.ABASCounterImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASCounter()
	 * @generated
	 */
	int ABAS_COUNTER = 11;

	/**
	 * The number of structural features of the '<em>ABAS Counter</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_COUNTER_FEATURE_COUNT = ERP_TYPE_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASTimeImpl <em>ABAS Time</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.ABASTimeImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASTime()
	 * @generated
	 */
	int ABAS_TIME = 12;

	/**
	 * The number of structural features of the '<em>ABAS Time</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_TIME_FEATURE_COUNT = ERP_TYPE_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASYearImpl <em>ABAS Year</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.ABASYearImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASYear()
	 * @generated
	 */
	int ABAS_YEAR = 13;

	/**
	 * The number of structural features of the '<em>ABAS Year</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_YEAR_FEATURE_COUNT = ERP_TYPE_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASEnumerationImpl <em>ABAS Enumeration</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.ABASEnumerationImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASEnumeration()
	 * @generated
	 */
	int ABAS_ENUMERATION = 14;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_ENUMERATION__ID = ERP_TYPE_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>ABAS Enumeration</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_ENUMERATION_FEATURE_COUNT = ERP_TYPE_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.IMeta <em>IMeta</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.IMeta
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getIMeta()
	 * @generated
	 */
	int IMETA = 30;

	/**
	 * The feature id for the '<em><b>Meta</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int IMETA__META = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int IMETA__NAME = 1;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int IMETA__DESCRIPTION = 2;

	/**
	 * The number of structural features of the '<em>IMeta</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int IMETA_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.IStructuredElementImpl <em>IStructured Element</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.IStructuredElementImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getIStructuredElement()
	 * @generated
	 */
	int ISTRUCTURED_ELEMENT = 18;

	/**
	 * The feature id for the '<em><b>Meta</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ISTRUCTURED_ELEMENT__META = IMETA__META;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ISTRUCTURED_ELEMENT__NAME = IMETA__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ISTRUCTURED_ELEMENT__DESCRIPTION = IMETA__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Comment</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ISTRUCTURED_ELEMENT__COMMENT = IMETA_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Structure List</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ISTRUCTURED_ELEMENT__STRUCTURE_LIST = IMETA_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>I1 8n</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ISTRUCTURED_ELEMENT__I18N = IMETA_FEATURE_COUNT + 2;

	/**
	 * The number of structural features of the '<em>IStructured Element</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ISTRUCTURED_ELEMENT_FEATURE_COUNT = IMETA_FEATURE_COUNT + 3;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.InfosystemImpl <em>Infosystem</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.InfosystemImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getInfosystem()
	 * @generated
	 */
	int INFOSYSTEM = 15;

	/**
	 * The feature id for the '<em><b>Meta</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INFOSYSTEM__META = ISTRUCTURED_ELEMENT__META;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INFOSYSTEM__NAME = ISTRUCTURED_ELEMENT__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INFOSYSTEM__DESCRIPTION = ISTRUCTURED_ELEMENT__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Comment</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INFOSYSTEM__COMMENT = ISTRUCTURED_ELEMENT__COMMENT;

	/**
	 * The feature id for the '<em><b>Structure List</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INFOSYSTEM__STRUCTURE_LIST = ISTRUCTURED_ELEMENT__STRUCTURE_LIST;

	/**
	 * The feature id for the '<em><b>I1 8n</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INFOSYSTEM__I18N = ISTRUCTURED_ELEMENT__I18N;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INFOSYSTEM__ID = ISTRUCTURED_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Infosystem</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INFOSYSTEM_FEATURE_COUNT = ISTRUCTURED_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.DatabaseImpl <em>Database</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.DatabaseImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getDatabase()
	 * @generated
	 */
	int DATABASE = 16;

	/**
	 * The feature id for the '<em><b>Meta</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE__META = ISTRUCTURED_ELEMENT__META;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE__NAME = ISTRUCTURED_ELEMENT__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE__DESCRIPTION = ISTRUCTURED_ELEMENT__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Comment</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE__COMMENT = ISTRUCTURED_ELEMENT__COMMENT;

	/**
	 * The feature id for the '<em><b>Structure List</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE__STRUCTURE_LIST = ISTRUCTURED_ELEMENT__STRUCTURE_LIST;

	/**
	 * The feature id for the '<em><b>I1 8n</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE__I18N = ISTRUCTURED_ELEMENT__I18N;

	/**
	 * The feature id for the '<em><b>Keys</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE__KEYS = ISTRUCTURED_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Number</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE__NUMBER = ISTRUCTURED_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Abbreviation</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE__ABBREVIATION = ISTRUCTURED_ELEMENT_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>User Definable</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE__USER_DEFINABLE = ISTRUCTURED_ELEMENT_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE__TYPE = ISTRUCTURED_ELEMENT_FEATURE_COUNT + 4;

	/**
	 * The feature id for the '<em><b>Permissions</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE__PERMISSIONS = ISTRUCTURED_ELEMENT_FEATURE_COUNT + 5;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE__HIDDEN = ISTRUCTURED_ELEMENT_FEATURE_COUNT + 6;

	/**
	 * The feature id for the '<em><b>Is Master Data</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE__IS_MASTER_DATA = ISTRUCTURED_ELEMENT_FEATURE_COUNT + 7;

	/**
	 * The feature id for the '<em><b>Classname</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE__CLASSNAME = ISTRUCTURED_ELEMENT_FEATURE_COUNT + 8;

	/**
	 * The number of structural features of the '<em>Database</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DATABASE_FEATURE_COUNT = ISTRUCTURED_ELEMENT_FEATURE_COUNT + 9;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.StructureImpl <em>Structure</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.StructureImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getStructure()
	 * @generated
	 */
	int STRUCTURE = 17;

	/**
	 * The feature id for the '<em><b>Meta</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRUCTURE__META = IMETA__META;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRUCTURE__NAME = IMETA__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRUCTURE__DESCRIPTION = IMETA__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Comment</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRUCTURE__COMMENT = IMETA_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Prefix</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRUCTURE__PREFIX = IMETA_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Namespace</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRUCTURE__NAMESPACE = IMETA_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Supertype</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRUCTURE__SUPERTYPE = IMETA_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Db Number</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRUCTURE__DB_NUMBER = IMETA_FEATURE_COUNT + 4;

	/**
	 * The feature id for the '<em><b>Representative Field</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRUCTURE__REPRESENTATIVE_FIELD = IMETA_FEATURE_COUNT + 5;

	/**
	 * The feature id for the '<em><b>Head Field List</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRUCTURE__HEAD_FIELD_LIST = IMETA_FEATURE_COUNT + 6;

	/**
	 * The feature id for the '<em><b>Table Field List</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRUCTURE__TABLE_FIELD_LIST = IMETA_FEATURE_COUNT + 7;

	/**
	 * The feature id for the '<em><b>Structure Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRUCTURE__STRUCTURE_TYPE = IMETA_FEATURE_COUNT + 8;

	/**
	 * The feature id for the '<em><b>Screens</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRUCTURE__SCREENS = IMETA_FEATURE_COUNT + 9;

	/**
	 * The feature id for the '<em><b>Symbolic Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRUCTURE__SYMBOLIC_NAME = IMETA_FEATURE_COUNT + 10;

	/**
	 * The feature id for the '<em><b>CName</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRUCTURE__CNAME = IMETA_FEATURE_COUNT + 11;

	/**
	 * The feature id for the '<em><b>Has Table Content</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRUCTURE__HAS_TABLE_CONTENT = IMETA_FEATURE_COUNT + 12;

	/**
	 * The number of structural features of the '<em>Structure</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STRUCTURE_FEATURE_COUNT = IMETA_FEATURE_COUNT + 13;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.KeyImpl <em>Key</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.KeyImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getKey()
	 * @generated
	 */
	int KEY = 20;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int KEY__NAME = 0;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int KEY__TYPE = 1;

	/**
	 * The feature id for the '<em><b>Status</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int KEY__STATUS = 2;

	/**
	 * The feature id for the '<em><b>Number</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int KEY__NUMBER = 3;

	/**
	 * The feature id for the '<em><b>Internal Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int KEY__INTERNAL_NAME = 4;

	/**
	 * The feature id for the '<em><b>Fields</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int KEY__FIELDS = 5;

	/**
	 * The feature id for the '<em><b>Database</b></em>' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int KEY__DATABASE = 6;

	/**
	 * The feature id for the '<em><b>Groups</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int KEY__GROUPS = 7;

	/**
	 * The feature id for the '<em><b>Item Prep</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int KEY__ITEM_PREP = 8;

	/**
	 * The number of structural features of the '<em>Key</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int KEY_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.FreeTextImpl <em>Free Text</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.FreeTextImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getFreeText()
	 * @generated
	 */
	int FREE_TEXT = 21;

	/**
	 * The feature id for the '<em><b>N</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FREE_TEXT__N = ABAS_TEXT__N;

	/**
	 * The feature id for the '<em><b>Encoding</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FREE_TEXT__ENCODING = ABAS_TEXT__ENCODING;

	/**
	 * The feature id for the '<em><b>Trim</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FREE_TEXT__TRIM = ABAS_TEXT__TRIM;

	/**
	 * The feature id for the '<em><b>Multiline</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FREE_TEXT__MULTILINE = ABAS_TEXT__MULTILINE;

	/**
	 * The feature id for the '<em><b>Normed</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FREE_TEXT__NORMED = ABAS_TEXT__NORMED;

	/**
	 * The number of structural features of the '<em>Free Text</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FREE_TEXT_FEATURE_COUNT = ABAS_TEXT_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.FiscalYearImpl <em>Fiscal Year</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.FiscalYearImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getFiscalYear()
	 * @generated
	 */
	int FISCAL_YEAR = 22;

	/**
	 * The number of structural features of the '<em>Fiscal Year</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FISCAL_YEAR_FEATURE_COUNT = ERP_TYPE_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASIntegerImpl <em>ABAS Integer</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.ABASIntegerImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASInteger()
	 * @generated
	 */
	int ABAS_INTEGER = 23;

	/**
	 * The feature id for the '<em><b>Positive Only</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_INTEGER__POSITIVE_ONLY = NUMBER__POSITIVE_ONLY;

	/**
	 * The number of structural features of the '<em>ABAS Integer</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_INTEGER_FEATURE_COUNT = NUMBER_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASCustomEnumerationImpl <em>ABAS Custom Enumeration</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.ABASCustomEnumerationImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASCustomEnumeration()
	 * @generated
	 */
	int ABAS_CUSTOM_ENUMERATION = 24;

	/**
	 * The number of structural features of the '<em>ABAS Custom Enumeration</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ABAS_CUSTOM_ENUMERATION_FEATURE_COUNT = ERP_TYPE_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.GroupImpl <em>Group</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.GroupImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getGroup()
	 * @generated
	 */
	int GROUP = 25;

	/**
	 * The feature id for the '<em><b>Meta</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP__META = STRUCTURE__META;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP__NAME = STRUCTURE__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP__DESCRIPTION = STRUCTURE__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Comment</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP__COMMENT = STRUCTURE__COMMENT;

	/**
	 * The feature id for the '<em><b>Prefix</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP__PREFIX = STRUCTURE__PREFIX;

	/**
	 * The feature id for the '<em><b>Namespace</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP__NAMESPACE = STRUCTURE__NAMESPACE;

	/**
	 * The feature id for the '<em><b>Supertype</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP__SUPERTYPE = STRUCTURE__SUPERTYPE;

	/**
	 * The feature id for the '<em><b>Db Number</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP__DB_NUMBER = STRUCTURE__DB_NUMBER;

	/**
	 * The feature id for the '<em><b>Representative Field</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP__REPRESENTATIVE_FIELD = STRUCTURE__REPRESENTATIVE_FIELD;

	/**
	 * The feature id for the '<em><b>Head Field List</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP__HEAD_FIELD_LIST = STRUCTURE__HEAD_FIELD_LIST;

	/**
	 * The feature id for the '<em><b>Table Field List</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP__TABLE_FIELD_LIST = STRUCTURE__TABLE_FIELD_LIST;

	/**
	 * The feature id for the '<em><b>Structure Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP__STRUCTURE_TYPE = STRUCTURE__STRUCTURE_TYPE;

	/**
	 * The feature id for the '<em><b>Screens</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP__SCREENS = STRUCTURE__SCREENS;

	/**
	 * The feature id for the '<em><b>Symbolic Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP__SYMBOLIC_NAME = STRUCTURE__SYMBOLIC_NAME;

	/**
	 * The feature id for the '<em><b>CName</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP__CNAME = STRUCTURE__CNAME;

	/**
	 * The feature id for the '<em><b>Has Table Content</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP__HAS_TABLE_CONTENT = STRUCTURE__HAS_TABLE_CONTENT;

	/**
	 * The feature id for the '<em><b>Number</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP__NUMBER = STRUCTURE_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Group</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GROUP_FEATURE_COUNT = STRUCTURE_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.FieldTypeImpl <em>Field Type</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.FieldTypeImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getFieldType()
	 * @generated
	 */
	int FIELD_TYPE = 27;

	/**
	 * The number of structural features of the '<em>Field Type</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD_TYPE_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.ReferenceImpl <em>Reference</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.ReferenceImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getReference()
	 * @generated
	 */
	int REFERENCE = 28;

	/**
	 * The feature id for the '<em><b>Comment</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__COMMENT = ELEMENT__COMMENT;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__NAME = ELEMENT__NAME;

	/**
	 * The feature id for the '<em><b>Referenced Structure</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__REFERENCED_STRUCTURE = ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Prefix</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__PREFIX = ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Default Overrriden Attributes</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__DEFAULT_OVERRRIDEN_ATTRIBUTES = ELEMENT_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Fields</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__FIELDS = ELEMENT_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Referenced Database</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE__REFERENCED_DATABASE = ELEMENT_FEATURE_COUNT + 4;

	/**
	 * The number of structural features of the '<em>Reference</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REFERENCE_FEATURE_COUNT = ELEMENT_FEATURE_COUNT + 5;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.MetadataImpl <em>Metadata</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetadataImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getMetadata()
	 * @generated
	 */
	int METADATA = 29;

	/**
	 * The feature id for the '<em><b>Dev</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int METADATA__DEV = 0;

	/**
	 * The feature id for the '<em><b>Audit</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int METADATA__AUDIT = 1;

	/**
	 * The feature id for the '<em><b>Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int METADATA__VERSION = 2;

	/**
	 * The number of structural features of the '<em>Metadata</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int METADATA_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.I18nImpl <em>I1 8n</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.I18nImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getI18n()
	 * @generated
	 */
	int I1_8N = 31;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int I1_8N__ID = 0;

	/**
	 * The number of structural features of the '<em>I1 8n</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int I1_8N_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.EnumerationImpl <em>Enumeration</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.EnumerationImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getEnumeration()
	 * @generated
	 */
	int ENUMERATION = 32;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENUMERATION__NAME = 0;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENUMERATION__ID = 1;

	/**
	 * The feature id for the '<em><b>I1 8n</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENUMERATION__I18N = 2;

	/**
	 * The feature id for the '<em><b>Values</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENUMERATION__VALUES = 3;

	/**
	 * The number of structural features of the '<em>Enumeration</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENUMERATION_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.EnumValueImpl <em>Enum Value</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.EnumValueImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getEnumValue()
	 * @generated
	 */
	int ENUM_VALUE = 33;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENUM_VALUE__ID = 0;

	/**
	 * The feature id for the '<em><b>Code</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENUM_VALUE__CODE = 1;

	/**
	 * The number of structural features of the '<em>Enum Value</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENUM_VALUE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.FieldListImpl <em>Field List</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.FieldListImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getFieldList()
	 * @generated
	 */
	int FIELD_LIST = 34;

	/**
	 * The feature id for the '<em><b>Fields</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD_LIST__FIELDS = 0;

	/**
	 * The number of structural features of the '<em>Field List</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD_LIST_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.AliasListImpl <em>Alias List</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.AliasListImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getAliasList()
	 * @generated
	 */
	int ALIAS_LIST = 35;

	/**
	 * The feature id for the '<em><b>Aliases</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ALIAS_LIST__ALIASES = 0;

	/**
	 * The number of structural features of the '<em>Alias List</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ALIAS_LIST_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.FieldReferenceImpl <em>Field Reference</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.FieldReferenceImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getFieldReference()
	 * @generated
	 */
	int FIELD_REFERENCE = 36;

	/**
	 * The feature id for the '<em><b>Referenced Field</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD_REFERENCE__REFERENCED_FIELD = 0;

	/**
	 * The feature id for the '<em><b>Overridden Attributes</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD_REFERENCE__OVERRIDDEN_ATTRIBUTES = 1;

	/**
	 * The number of structural features of the '<em>Field Reference</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD_REFERENCE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.PolymorphicReferenceImpl <em>Polymorphic Reference</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.PolymorphicReferenceImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getPolymorphicReference()
	 * @generated
	 */
	int POLYMORPHIC_REFERENCE = 37;

	/**
	 * The feature id for the '<em><b>Comment</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int POLYMORPHIC_REFERENCE__COMMENT = ERP_TYPE_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>References</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int POLYMORPHIC_REFERENCE__REFERENCES = ERP_TYPE_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int POLYMORPHIC_REFERENCE__NAME = ERP_TYPE_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int POLYMORPHIC_REFERENCE__IDENTIFIER = ERP_TYPE_FEATURE_COUNT + 3;

	/**
	 * The number of structural features of the '<em>Polymorphic Reference</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int POLYMORPHIC_REFERENCE_FEATURE_COUNT = ERP_TYPE_FEATURE_COUNT + 4;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.MetamodelRepositoryImpl <em>Repository</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelRepositoryImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getMetamodelRepository()
	 * @generated
	 */
	int METAMODEL_REPOSITORY = 38;

	/**
	 * The feature id for the '<em><b>Databases</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int METAMODEL_REPOSITORY__DATABASES = 0;

	/**
	 * The feature id for the '<em><b>Infosystems</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int METAMODEL_REPOSITORY__INFOSYSTEMS = 1;

	/**
	 * The feature id for the '<em><b>Polymorphs</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int METAMODEL_REPOSITORY__POLYMORPHS = 2;

	/**
	 * The number of structural features of the '<em>Repository</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int METAMODEL_REPOSITORY_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.ScreenImpl <em>Screen</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.ScreenImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getScreen()
	 * @generated
	 */
	int SCREEN = 40;

	/**
	 * The feature id for the '<em><b>I1 8n</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SCREEN__I18N = 0;

	/**
	 * The feature id for the '<em><b>Old I1 8n</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SCREEN__OLD_I1_8N = 1;

	/**
	 * The feature id for the '<em><b>Screen</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SCREEN__SCREEN = 2;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SCREEN__TYPE = 3;

	/**
	 * The feature id for the '<em><b>Permissions</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SCREEN__PERMISSIONS = 4;

	/**
	 * The number of structural features of the '<em>Screen</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SCREEN_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.CorePermisionImpl <em>Core Permision</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.CorePermisionImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getCorePermision()
	 * @generated
	 */
	int CORE_PERMISION = 41;

	/**
	 * The feature id for the '<em><b>Configuration Variable</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CORE_PERMISION__CONFIGURATION_VARIABLE = 0;

	/**
	 * The feature id for the '<em><b>Selectability</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CORE_PERMISION__SELECTABILITY = 1;

	/**
	 * The number of structural features of the '<em>Core Permision</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CORE_PERMISION_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.InheritReferenceImpl <em>Inherit Reference</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.InheritReferenceImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getInheritReference()
	 * @generated
	 */
	int INHERIT_REFERENCE = 42;

	/**
	 * The feature id for the '<em><b>Comment</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INHERIT_REFERENCE__COMMENT = REFERENCE__COMMENT;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INHERIT_REFERENCE__NAME = REFERENCE__NAME;

	/**
	 * The feature id for the '<em><b>Referenced Structure</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INHERIT_REFERENCE__REFERENCED_STRUCTURE = REFERENCE__REFERENCED_STRUCTURE;

	/**
	 * The feature id for the '<em><b>Prefix</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INHERIT_REFERENCE__PREFIX = REFERENCE__PREFIX;

	/**
	 * The feature id for the '<em><b>Default Overrriden Attributes</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INHERIT_REFERENCE__DEFAULT_OVERRRIDEN_ATTRIBUTES = REFERENCE__DEFAULT_OVERRRIDEN_ATTRIBUTES;

	/**
	 * The feature id for the '<em><b>Fields</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INHERIT_REFERENCE__FIELDS = REFERENCE__FIELDS;

	/**
	 * The feature id for the '<em><b>Referenced Database</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INHERIT_REFERENCE__REFERENCED_DATABASE = REFERENCE__REFERENCED_DATABASE;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INHERIT_REFERENCE__TYPE = REFERENCE_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Inherit Reference</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int INHERIT_REFERENCE_FEATURE_COUNT = REFERENCE_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.ObjectReferenceImpl <em>Object Reference</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.ObjectReferenceImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getObjectReference()
	 * @generated
	 */
	int OBJECT_REFERENCE = 43;

	/**
	 * The feature id for the '<em><b>Comment</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OBJECT_REFERENCE__COMMENT = REFERENCE__COMMENT;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OBJECT_REFERENCE__NAME = REFERENCE__NAME;

	/**
	 * The feature id for the '<em><b>Referenced Structure</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OBJECT_REFERENCE__REFERENCED_STRUCTURE = REFERENCE__REFERENCED_STRUCTURE;

	/**
	 * The feature id for the '<em><b>Prefix</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OBJECT_REFERENCE__PREFIX = REFERENCE__PREFIX;

	/**
	 * The feature id for the '<em><b>Default Overrriden Attributes</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OBJECT_REFERENCE__DEFAULT_OVERRRIDEN_ATTRIBUTES = REFERENCE__DEFAULT_OVERRRIDEN_ATTRIBUTES;

	/**
	 * The feature id for the '<em><b>Fields</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OBJECT_REFERENCE__FIELDS = REFERENCE__FIELDS;

	/**
	 * The feature id for the '<em><b>Referenced Database</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OBJECT_REFERENCE__REFERENCED_DATABASE = REFERENCE__REFERENCED_DATABASE;

	/**
	 * The feature id for the '<em><b>Selection</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OBJECT_REFERENCE__SELECTION = REFERENCE_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Reference Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OBJECT_REFERENCE__REFERENCE_TYPE = REFERENCE_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>View Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OBJECT_REFERENCE__VIEW_TYPE = REFERENCE_FEATURE_COUNT + 2;

	/**
	 * The number of structural features of the '<em>Object Reference</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OBJECT_REFERENCE_FEATURE_COUNT = REFERENCE_FEATURE_COUNT + 3;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.CommentImpl <em>Comment</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.CommentImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getComment()
	 * @generated
	 */
	int COMMENT = 44;

	/**
	 * The feature id for the '<em><b>Comment</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMMENT__COMMENT = 0;

	/**
	 * The number of structural features of the '<em>Comment</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COMMENT_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.impl.ERPTypeExpressionImpl <em>ERP Type Expression</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.impl.ERPTypeExpressionImpl
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getERPTypeExpression()
	 * @generated
	 */
	int ERP_TYPE_EXPRESSION = 45;

	/**
	 * The feature id for the '<em><b>Expression</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ERP_TYPE_EXPRESSION__EXPRESSION = ERP_TYPE_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>ERP Type Expression</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ERP_TYPE_EXPRESSION_FEATURE_COUNT = ERP_TYPE_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.FOVisibility <em>FO Visibility</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.FOVisibility
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getFOVisibility()
	 * @generated
	 */
	int FO_VISIBILITY = 46;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.InfosystemFieldType <em>Infosystem Field Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.InfosystemFieldType
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getInfosystemFieldType()
	 * @generated
	 */
	int INFOSYSTEM_FIELD_TYPE = 47;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.KeyType <em>Key Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.KeyType
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getKeyType()
	 * @generated
	 */
	int KEY_TYPE = 48;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.KeyStatus <em>Key Status</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.KeyStatus
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getKeyStatus()
	 * @generated
	 */
	int KEY_STATUS = 49;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.VarTabProtection <em>Var Tab Protection</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.VarTabProtection
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getVarTabProtection()
	 * @generated
	 */
	int VAR_TAB_PROTECTION = 50;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.ScreenProtection <em>Screen Protection</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.ScreenProtection
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getScreenProtection()
	 * @generated
	 */
	int SCREEN_PROTECTION = 51;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.ReferenceSelection <em>Reference Selection</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.ReferenceSelection
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getReferenceSelection()
	 * @generated
	 */
	int REFERENCE_SELECTION = 52;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.Encoding <em>Encoding</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.Encoding
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getEncoding()
	 * @generated
	 */
	int ENCODING = 53;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.ReferenceType <em>Reference Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.ReferenceType
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getReferenceType()
	 * @generated
	 */
	int REFERENCE_TYPE = 54;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.StructureType <em>Structure Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.StructureType
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getStructureType()
	 * @generated
	 */
	int STRUCTURE_TYPE = 55;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.GroupSelectability <em>Group Selectability</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.GroupSelectability
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getGroupSelectability()
	 * @generated
	 */
	int GROUP_SELECTABILITY = 56;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.ViewType <em>View Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.ViewType
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getViewType()
	 * @generated
	 */
	int VIEW_TYPE = 57;

	/**
	 * The meta object id for the '{@link de.dalrivex.erp.metamodel.schema.InheritType <em>Inherit Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see de.dalrivex.erp.metamodel.schema.InheritType
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getInheritType()
	 * @generated
	 */
	int INHERIT_TYPE = 58;

	/**
	 * The meta object id for the '<em>Expression</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getExpression()
	 * @generated
	 */
	int EXPRESSION = 59;


	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.Field <em>Field</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Field</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Field
	 * @generated
	 */
	EClass getField();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Field#getEnglishName <em>English Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>English Name</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Field#getEnglishName()
	 * @see #getField()
	 * @generated
	 */
	EAttribute getField_EnglishName();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Field#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Field#getDescription()
	 * @see #getField()
	 * @generated
	 */
	EAttribute getField_Description();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Field#getVartab <em>Vartab</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Vartab</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Field#getVartab()
	 * @see #getField()
	 * @generated
	 */
	EAttribute getField_Vartab();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Field#isSkipField <em>Skip Field</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Skip Field</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Field#isSkipField()
	 * @see #getField()
	 * @generated
	 */
	EAttribute getField_SkipField();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Field#isTranslated <em>Translated</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Translated</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Field#isTranslated()
	 * @see #getField()
	 * @generated
	 */
	EAttribute getField_Translated();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Field#getArray <em>Array</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Array</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Field#getArray()
	 * @see #getField()
	 * @generated
	 */
	EAttribute getField_Array();

	/**
	 * Returns the meta object for the containment reference '{@link de.dalrivex.erp.metamodel.schema.Field#getErpType <em>Erp Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Erp Type</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Field#getErpType()
	 * @see #getField()
	 * @generated
	 */
	EReference getField_ErpType();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Field#getLabel <em>Label</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Label</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Field#getLabel()
	 * @see #getField()
	 * @generated
	 */
	EAttribute getField_Label();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Field#getHeading <em>Heading</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Heading</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Field#getHeading()
	 * @see #getField()
	 * @generated
	 */
	EAttribute getField_Heading();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Field#getScreenVisibility <em>Screen Visibility</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Screen Visibility</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Field#getScreenVisibility()
	 * @see #getField()
	 * @generated
	 */
	EAttribute getField_ScreenVisibility();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Field#getFoVisibility <em>Fo Visibility</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Fo Visibility</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Field#getFoVisibility()
	 * @see #getField()
	 * @generated
	 */
	EAttribute getField_FoVisibility();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Field#isDeprecated <em>Deprecated</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Deprecated</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Field#isDeprecated()
	 * @see #getField()
	 * @generated
	 */
	EAttribute getField_Deprecated();

	/**
	 * Returns the meta object for the containment reference '{@link de.dalrivex.erp.metamodel.schema.Field#getAliasList <em>Alias List</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Alias List</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Field#getAliasList()
	 * @see #getField()
	 * @generated
	 */
	EReference getField_AliasList();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Field#isTable <em>Table</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Table</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Field#isTable()
	 * @see #getField()
	 * @generated
	 */
	EAttribute getField_Table();

	/**
	 * Returns the meta object for the containment reference '{@link de.dalrivex.erp.metamodel.schema.Field#getNewErpType <em>New Erp Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>New Erp Type</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Field#getNewErpType()
	 * @see #getField()
	 * @generated
	 */
	EReference getField_NewErpType();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Field#getShowPriority <em>Show Priority</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Show Priority</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Field#getShowPriority()
	 * @see #getField()
	 * @generated
	 */
	EAttribute getField_ShowPriority();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Field#getChangePriority <em>Change Priority</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Change Priority</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Field#getChangePriority()
	 * @see #getField()
	 * @generated
	 */
	EAttribute getField_ChangePriority();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.Alias <em>Alias</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Alias</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Alias
	 * @generated
	 */
	EClass getAlias();

	/**
	 * Returns the meta object for the containment reference '{@link de.dalrivex.erp.metamodel.schema.Alias#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Value</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Alias#getValue()
	 * @see #getAlias()
	 * @generated
	 */
	EReference getAlias_Value();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.Function <em>Function</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Function</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Function
	 * @generated
	 */
	EClass getFunction();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.ERPType <em>ERP Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>ERP Type</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ERPType
	 * @generated
	 */
	EClass getERPType();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.ABASResource <em>ABAS Resource</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>ABAS Resource</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASResource
	 * @generated
	 */
	EClass getABASResource();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.ABASPeriod <em>ABAS Period</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>ABAS Period</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASPeriod
	 * @generated
	 */
	EClass getABASPeriod();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.ABASReference <em>ABAS Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>ABAS Reference</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASReference
	 * @generated
	 */
	EClass getABASReference();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.ABASDouble <em>ABAS Double</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>ABAS Double</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASDouble
	 * @generated
	 */
	EClass getABASDouble();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.ABASBoolean <em>ABAS Boolean</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>ABAS Boolean</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASBoolean
	 * @generated
	 */
	EClass getABASBoolean();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.ABASText <em>ABAS Text</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>ABAS Text</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASText
	 * @generated
	 */
	EClass getABASText();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.ABASText#getN <em>N</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>N</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASText#getN()
	 * @see #getABASText()
	 * @generated
	 */
	EAttribute getABASText_N();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.ABASText#getEncoding <em>Encoding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Encoding</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASText#getEncoding()
	 * @see #getABASText()
	 * @generated
	 */
	EAttribute getABASText_Encoding();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.ABASText#isTrim <em>Trim</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Trim</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASText#isTrim()
	 * @see #getABASText()
	 * @generated
	 */
	EAttribute getABASText_Trim();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.ABASText#isMultiline <em>Multiline</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Multiline</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASText#isMultiline()
	 * @see #getABASText()
	 * @generated
	 */
	EAttribute getABASText_Multiline();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.ABASText#isNormed <em>Normed</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Normed</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASText#isNormed()
	 * @see #getABASText()
	 * @generated
	 */
	EAttribute getABASText_Normed();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.ABASDate <em>ABAS Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>ABAS Date</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASDate
	 * @generated
	 */
	EClass getABASDate();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.ABASCounter <em>ABAS Counter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>ABAS Counter</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASCounter
	 * @generated
	 */
	EClass getABASCounter();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.ABASTime <em>ABAS Time</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>ABAS Time</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASTime
	 * @generated
	 */
	EClass getABASTime();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.ABASYear <em>ABAS Year</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>ABAS Year</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASYear
	 * @generated
	 */
	EClass getABASYear();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.ABASEnumeration <em>ABAS Enumeration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>ABAS Enumeration</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASEnumeration
	 * @generated
	 */
	EClass getABASEnumeration();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.ABASEnumeration#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASEnumeration#getId()
	 * @see #getABASEnumeration()
	 * @generated
	 */
	EAttribute getABASEnumeration_Id();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.Infosystem <em>Infosystem</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Infosystem</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Infosystem
	 * @generated
	 */
	EClass getInfosystem();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Infosystem#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Infosystem#getId()
	 * @see #getInfosystem()
	 * @generated
	 */
	EAttribute getInfosystem_Id();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.Database <em>Database</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Database</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Database
	 * @generated
	 */
	EClass getDatabase();

	/**
	 * Returns the meta object for the containment reference list '{@link de.dalrivex.erp.metamodel.schema.Database#getKeys <em>Keys</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Keys</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Database#getKeys()
	 * @see #getDatabase()
	 * @generated
	 */
	EReference getDatabase_Keys();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Database#getNumber <em>Number</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Number</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Database#getNumber()
	 * @see #getDatabase()
	 * @generated
	 */
	EAttribute getDatabase_Number();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Database#getAbbreviation <em>Abbreviation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Abbreviation</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Database#getAbbreviation()
	 * @see #getDatabase()
	 * @generated
	 */
	EAttribute getDatabase_Abbreviation();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Database#isUserDefinable <em>User Definable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>User Definable</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Database#isUserDefinable()
	 * @see #getDatabase()
	 * @generated
	 */
	EAttribute getDatabase_UserDefinable();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Database#getType <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Database#getType()
	 * @see #getDatabase()
	 * @generated
	 */
	EAttribute getDatabase_Type();

	/**
	 * Returns the meta object for the containment reference '{@link de.dalrivex.erp.metamodel.schema.Database#getPermissions <em>Permissions</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Permissions</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Database#getPermissions()
	 * @see #getDatabase()
	 * @generated
	 */
	EReference getDatabase_Permissions();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Database#isHidden <em>Hidden</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Hidden</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Database#isHidden()
	 * @see #getDatabase()
	 * @generated
	 */
	EAttribute getDatabase_Hidden();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Database#isIsMasterData <em>Is Master Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Is Master Data</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Database#isIsMasterData()
	 * @see #getDatabase()
	 * @generated
	 */
	EAttribute getDatabase_IsMasterData();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Database#getClassname <em>Classname</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Classname</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Database#getClassname()
	 * @see #getDatabase()
	 * @generated
	 */
	EAttribute getDatabase_Classname();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.Structure <em>Structure</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Structure</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Structure
	 * @generated
	 */
	EClass getStructure();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Structure#getPrefix <em>Prefix</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Prefix</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Structure#getPrefix()
	 * @see #getStructure()
	 * @generated
	 */
	EAttribute getStructure_Prefix();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Structure#getNamespace <em>Namespace</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Namespace</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Structure#getNamespace()
	 * @see #getStructure()
	 * @generated
	 */
	EAttribute getStructure_Namespace();

	/**
	 * Returns the meta object for the reference '{@link de.dalrivex.erp.metamodel.schema.Structure#getSupertype <em>Supertype</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Supertype</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Structure#getSupertype()
	 * @see #getStructure()
	 * @generated
	 */
	EReference getStructure_Supertype();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Structure#getDbNumber <em>Db Number</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Db Number</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Structure#getDbNumber()
	 * @see #getStructure()
	 * @generated
	 */
	EAttribute getStructure_DbNumber();

	/**
	 * Returns the meta object for the reference '{@link de.dalrivex.erp.metamodel.schema.Structure#getRepresentativeField <em>Representative Field</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Representative Field</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Structure#getRepresentativeField()
	 * @see #getStructure()
	 * @generated
	 */
	EReference getStructure_RepresentativeField();

	/**
	 * Returns the meta object for the containment reference '{@link de.dalrivex.erp.metamodel.schema.Structure#getHeadFieldList <em>Head Field List</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Head Field List</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Structure#getHeadFieldList()
	 * @see #getStructure()
	 * @generated
	 */
	EReference getStructure_HeadFieldList();

	/**
	 * Returns the meta object for the containment reference '{@link de.dalrivex.erp.metamodel.schema.Structure#getTableFieldList <em>Table Field List</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Table Field List</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Structure#getTableFieldList()
	 * @see #getStructure()
	 * @generated
	 */
	EReference getStructure_TableFieldList();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Structure#getStructureType <em>Structure Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Structure Type</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Structure#getStructureType()
	 * @see #getStructure()
	 * @generated
	 */
	EAttribute getStructure_StructureType();

	/**
	 * Returns the meta object for the containment reference list '{@link de.dalrivex.erp.metamodel.schema.Structure#getScreens <em>Screens</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Screens</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Structure#getScreens()
	 * @see #getStructure()
	 * @generated
	 */
	EReference getStructure_Screens();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Structure#getSymbolicName <em>Symbolic Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Symbolic Name</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Structure#getSymbolicName()
	 * @see #getStructure()
	 * @generated
	 */
	EAttribute getStructure_SymbolicName();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Structure#getCName <em>CName</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>CName</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Structure#getCName()
	 * @see #getStructure()
	 * @generated
	 */
	EAttribute getStructure_CName();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Structure#isHasTableContent <em>Has Table Content</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Has Table Content</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Structure#isHasTableContent()
	 * @see #getStructure()
	 * @generated
	 */
	EAttribute getStructure_HasTableContent();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.IStructuredElement <em>IStructured Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>IStructured Element</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.IStructuredElement
	 * @generated
	 */
	EClass getIStructuredElement();

	/**
	 * Returns the meta object for the containment reference list '{@link de.dalrivex.erp.metamodel.schema.IStructuredElement#getStructureList <em>Structure List</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Structure List</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.IStructuredElement#getStructureList()
	 * @see #getIStructuredElement()
	 * @generated
	 */
	EReference getIStructuredElement_StructureList();

	/**
	 * Returns the meta object for the containment reference '{@link de.dalrivex.erp.metamodel.schema.IStructuredElement#getI18n <em>I1 8n</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>I1 8n</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.IStructuredElement#getI18n()
	 * @see #getIStructuredElement()
	 * @generated
	 */
	EReference getIStructuredElement_I18n();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.Element <em>Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Element</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Element
	 * @generated
	 */
	EClass getElement();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Element#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Element#getName()
	 * @see #getElement()
	 * @generated
	 */
	EAttribute getElement_Name();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.Key <em>Key</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Key</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Key
	 * @generated
	 */
	EClass getKey();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Key#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Key#getName()
	 * @see #getKey()
	 * @generated
	 */
	EAttribute getKey_Name();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Key#getType <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Key#getType()
	 * @see #getKey()
	 * @generated
	 */
	EAttribute getKey_Type();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Key#getStatus <em>Status</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Status</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Key#getStatus()
	 * @see #getKey()
	 * @generated
	 */
	EAttribute getKey_Status();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Key#getNumber <em>Number</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Number</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Key#getNumber()
	 * @see #getKey()
	 * @generated
	 */
	EAttribute getKey_Number();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Key#getInternalName <em>Internal Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Internal Name</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Key#getInternalName()
	 * @see #getKey()
	 * @generated
	 */
	EAttribute getKey_InternalName();

	/**
	 * Returns the meta object for the attribute list '{@link de.dalrivex.erp.metamodel.schema.Key#getFields <em>Fields</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Fields</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Key#getFields()
	 * @see #getKey()
	 * @generated
	 */
	EAttribute getKey_Fields();

	/**
	 * Returns the meta object for the container reference '{@link de.dalrivex.erp.metamodel.schema.Key#getDatabase <em>Database</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Database</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Key#getDatabase()
	 * @see #getKey()
	 * @generated
	 */
	EReference getKey_Database();

	/**
	 * Returns the meta object for the attribute list '{@link de.dalrivex.erp.metamodel.schema.Key#getGroups <em>Groups</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Groups</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Key#getGroups()
	 * @see #getKey()
	 * @generated
	 */
	EAttribute getKey_Groups();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Key#getItemPrep <em>Item Prep</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Item Prep</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Key#getItemPrep()
	 * @see #getKey()
	 * @generated
	 */
	EAttribute getKey_ItemPrep();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.FreeText <em>Free Text</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Free Text</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.FreeText
	 * @generated
	 */
	EClass getFreeText();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.FiscalYear <em>Fiscal Year</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Fiscal Year</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.FiscalYear
	 * @generated
	 */
	EClass getFiscalYear();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.ABASInteger <em>ABAS Integer</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>ABAS Integer</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASInteger
	 * @generated
	 */
	EClass getABASInteger();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.ABASCustomEnumeration <em>ABAS Custom Enumeration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>ABAS Custom Enumeration</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ABASCustomEnumeration
	 * @generated
	 */
	EClass getABASCustomEnumeration();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.Group <em>Group</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Group</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Group
	 * @generated
	 */
	EClass getGroup();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Group#getNumber <em>Number</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Number</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Group#getNumber()
	 * @see #getGroup()
	 * @generated
	 */
	EAttribute getGroup_Number();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.Number <em>Number</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Number</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Number
	 * @generated
	 */
	EClass getNumber();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Number#isPositiveOnly <em>Positive Only</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Positive Only</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Number#isPositiveOnly()
	 * @see #getNumber()
	 * @generated
	 */
	EAttribute getNumber_PositiveOnly();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.FieldType <em>Field Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Field Type</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.FieldType
	 * @generated
	 */
	EClass getFieldType();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.Reference <em>Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Reference</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Reference
	 * @generated
	 */
	EClass getReference();

	/**
	 * Returns the meta object for the reference '{@link de.dalrivex.erp.metamodel.schema.Reference#getReferencedStructure <em>Referenced Structure</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Referenced Structure</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Reference#getReferencedStructure()
	 * @see #getReference()
	 * @generated
	 */
	EReference getReference_ReferencedStructure();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Reference#getPrefix <em>Prefix</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Prefix</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Reference#getPrefix()
	 * @see #getReference()
	 * @generated
	 */
	EAttribute getReference_Prefix();

	/**
	 * Returns the meta object for the containment reference '{@link de.dalrivex.erp.metamodel.schema.Reference#getDefaultOverrridenAttributes <em>Default Overrriden Attributes</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Default Overrriden Attributes</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Reference#getDefaultOverrridenAttributes()
	 * @see #getReference()
	 * @generated
	 */
	EReference getReference_DefaultOverrridenAttributes();

	/**
	 * Returns the meta object for the containment reference list '{@link de.dalrivex.erp.metamodel.schema.Reference#getFields <em>Fields</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Fields</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Reference#getFields()
	 * @see #getReference()
	 * @generated
	 */
	EReference getReference_Fields();

	/**
	 * Returns the meta object for the reference '{@link de.dalrivex.erp.metamodel.schema.Reference#getReferencedDatabase <em>Referenced Database</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Referenced Database</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Reference#getReferencedDatabase()
	 * @see #getReference()
	 * @generated
	 */
	EReference getReference_ReferencedDatabase();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.Metadata <em>Metadata</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Metadata</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Metadata
	 * @generated
	 */
	EClass getMetadata();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Metadata#getDev <em>Dev</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Dev</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Metadata#getDev()
	 * @see #getMetadata()
	 * @generated
	 */
	EAttribute getMetadata_Dev();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Metadata#getAudit <em>Audit</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Audit</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Metadata#getAudit()
	 * @see #getMetadata()
	 * @generated
	 */
	EAttribute getMetadata_Audit();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Metadata#getVersion <em>Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Version</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Metadata#getVersion()
	 * @see #getMetadata()
	 * @generated
	 */
	EAttribute getMetadata_Version();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.IMeta <em>IMeta</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>IMeta</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.IMeta
	 * @generated
	 */
	EClass getIMeta();

	/**
	 * Returns the meta object for the containment reference '{@link de.dalrivex.erp.metamodel.schema.IMeta#getMeta <em>Meta</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Meta</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.IMeta#getMeta()
	 * @see #getIMeta()
	 * @generated
	 */
	EReference getIMeta_Meta();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.IMeta#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.IMeta#getName()
	 * @see #getIMeta()
	 * @generated
	 */
	EAttribute getIMeta_Name();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.IMeta#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.IMeta#getDescription()
	 * @see #getIMeta()
	 * @generated
	 */
	EAttribute getIMeta_Description();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.I18n <em>I1 8n</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>I1 8n</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.I18n
	 * @generated
	 */
	EClass getI18n();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.I18n#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.I18n#getId()
	 * @see #getI18n()
	 * @generated
	 */
	EAttribute getI18n_Id();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.Enumeration <em>Enumeration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Enumeration</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Enumeration
	 * @generated
	 */
	EClass getEnumeration();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Enumeration#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Enumeration#getName()
	 * @see #getEnumeration()
	 * @generated
	 */
	EAttribute getEnumeration_Name();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Enumeration#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Enumeration#getId()
	 * @see #getEnumeration()
	 * @generated
	 */
	EAttribute getEnumeration_Id();

	/**
	 * Returns the meta object for the reference '{@link de.dalrivex.erp.metamodel.schema.Enumeration#getI18n <em>I1 8n</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>I1 8n</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Enumeration#getI18n()
	 * @see #getEnumeration()
	 * @generated
	 */
	EReference getEnumeration_I18n();

	/**
	 * Returns the meta object for the reference list '{@link de.dalrivex.erp.metamodel.schema.Enumeration#getValues <em>Values</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Values</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Enumeration#getValues()
	 * @see #getEnumeration()
	 * @generated
	 */
	EReference getEnumeration_Values();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.EnumValue <em>Enum Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Enum Value</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.EnumValue
	 * @generated
	 */
	EClass getEnumValue();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.EnumValue#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.EnumValue#getId()
	 * @see #getEnumValue()
	 * @generated
	 */
	EAttribute getEnumValue_Id();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.EnumValue#getCode <em>Code</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Code</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.EnumValue#getCode()
	 * @see #getEnumValue()
	 * @generated
	 */
	EAttribute getEnumValue_Code();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.FieldList <em>Field List</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Field List</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.FieldList
	 * @generated
	 */
	EClass getFieldList();

	/**
	 * Returns the meta object for the containment reference list '{@link de.dalrivex.erp.metamodel.schema.FieldList#getFields <em>Fields</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Fields</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.FieldList#getFields()
	 * @see #getFieldList()
	 * @generated
	 */
	EReference getFieldList_Fields();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.AliasList <em>Alias List</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Alias List</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.AliasList
	 * @generated
	 */
	EClass getAliasList();

	/**
	 * Returns the meta object for the containment reference list '{@link de.dalrivex.erp.metamodel.schema.AliasList#getAliases <em>Aliases</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Aliases</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.AliasList#getAliases()
	 * @see #getAliasList()
	 * @generated
	 */
	EReference getAliasList_Aliases();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.FieldReference <em>Field Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Field Reference</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.FieldReference
	 * @generated
	 */
	EClass getFieldReference();

	/**
	 * Returns the meta object for the reference '{@link de.dalrivex.erp.metamodel.schema.FieldReference#getReferencedField <em>Referenced Field</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Referenced Field</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.FieldReference#getReferencedField()
	 * @see #getFieldReference()
	 * @generated
	 */
	EReference getFieldReference_ReferencedField();

	/**
	 * Returns the meta object for the containment reference '{@link de.dalrivex.erp.metamodel.schema.FieldReference#getOverriddenAttributes <em>Overridden Attributes</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Overridden Attributes</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.FieldReference#getOverriddenAttributes()
	 * @see #getFieldReference()
	 * @generated
	 */
	EReference getFieldReference_OverriddenAttributes();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.PolymorphicReference <em>Polymorphic Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Polymorphic Reference</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.PolymorphicReference
	 * @generated
	 */
	EClass getPolymorphicReference();

	/**
	 * Returns the meta object for the reference list '{@link de.dalrivex.erp.metamodel.schema.PolymorphicReference#getReferences <em>References</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>References</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.PolymorphicReference#getReferences()
	 * @see #getPolymorphicReference()
	 * @generated
	 */
	EReference getPolymorphicReference_References();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.PolymorphicReference#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.PolymorphicReference#getName()
	 * @see #getPolymorphicReference()
	 * @generated
	 */
	EAttribute getPolymorphicReference_Name();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.PolymorphicReference#getIdentifier <em>Identifier</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Identifier</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.PolymorphicReference#getIdentifier()
	 * @see #getPolymorphicReference()
	 * @generated
	 */
	EAttribute getPolymorphicReference_Identifier();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.MetamodelRepository <em>Repository</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Repository</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.MetamodelRepository
	 * @generated
	 */
	EClass getMetamodelRepository();

	/**
	 * Returns the meta object for the containment reference list '{@link de.dalrivex.erp.metamodel.schema.MetamodelRepository#getDatabases <em>Databases</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Databases</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.MetamodelRepository#getDatabases()
	 * @see #getMetamodelRepository()
	 * @generated
	 */
	EReference getMetamodelRepository_Databases();

	/**
	 * Returns the meta object for the containment reference list '{@link de.dalrivex.erp.metamodel.schema.MetamodelRepository#getInfosystems <em>Infosystems</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Infosystems</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.MetamodelRepository#getInfosystems()
	 * @see #getMetamodelRepository()
	 * @generated
	 */
	EReference getMetamodelRepository_Infosystems();

	/**
	 * Returns the meta object for the containment reference list '{@link de.dalrivex.erp.metamodel.schema.MetamodelRepository#getPolymorphs <em>Polymorphs</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Polymorphs</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.MetamodelRepository#getPolymorphs()
	 * @see #getMetamodelRepository()
	 * @generated
	 */
	EReference getMetamodelRepository_Polymorphs();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.IElement <em>IElement</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>IElement</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.IElement
	 * @generated
	 */
	EClass getIElement();

	/**
	 * Returns the meta object for the containment reference '{@link de.dalrivex.erp.metamodel.schema.IElement#getComment <em>Comment</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Comment</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.IElement#getComment()
	 * @see #getIElement()
	 * @generated
	 */
	EReference getIElement_Comment();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.Screen <em>Screen</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Screen</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Screen
	 * @generated
	 */
	EClass getScreen();

	/**
	 * Returns the meta object for the containment reference '{@link de.dalrivex.erp.metamodel.schema.Screen#getI18n <em>I1 8n</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>I1 8n</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Screen#getI18n()
	 * @see #getScreen()
	 * @generated
	 */
	EReference getScreen_I18n();

	/**
	 * Returns the meta object for the containment reference '{@link de.dalrivex.erp.metamodel.schema.Screen#getOldI18n <em>Old I1 8n</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Old I1 8n</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Screen#getOldI18n()
	 * @see #getScreen()
	 * @generated
	 */
	EReference getScreen_OldI18n();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Screen#getScreen <em>Screen</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Screen</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Screen#getScreen()
	 * @see #getScreen()
	 * @generated
	 */
	EAttribute getScreen_Screen();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Screen#getType <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Screen#getType()
	 * @see #getScreen()
	 * @generated
	 */
	EAttribute getScreen_Type();

	/**
	 * Returns the meta object for the containment reference '{@link de.dalrivex.erp.metamodel.schema.Screen#getPermissions <em>Permissions</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Permissions</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Screen#getPermissions()
	 * @see #getScreen()
	 * @generated
	 */
	EReference getScreen_Permissions();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.CorePermision <em>Core Permision</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Core Permision</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.CorePermision
	 * @generated
	 */
	EClass getCorePermision();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.CorePermision#getConfigurationVariable <em>Configuration Variable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Configuration Variable</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.CorePermision#getConfigurationVariable()
	 * @see #getCorePermision()
	 * @generated
	 */
	EAttribute getCorePermision_ConfigurationVariable();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.CorePermision#getSelectability <em>Selectability</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Selectability</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.CorePermision#getSelectability()
	 * @see #getCorePermision()
	 * @generated
	 */
	EAttribute getCorePermision_Selectability();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.InheritReference <em>Inherit Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Inherit Reference</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.InheritReference
	 * @generated
	 */
	EClass getInheritReference();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.InheritReference#getType <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.InheritReference#getType()
	 * @see #getInheritReference()
	 * @generated
	 */
	EAttribute getInheritReference_Type();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.ObjectReference <em>Object Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Object Reference</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ObjectReference
	 * @generated
	 */
	EClass getObjectReference();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.ObjectReference#getSelection <em>Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Selection</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ObjectReference#getSelection()
	 * @see #getObjectReference()
	 * @generated
	 */
	EAttribute getObjectReference_Selection();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.ObjectReference#getReferenceType <em>Reference Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Reference Type</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ObjectReference#getReferenceType()
	 * @see #getObjectReference()
	 * @generated
	 */
	EAttribute getObjectReference_ReferenceType();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.ObjectReference#getViewType <em>View Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>View Type</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ObjectReference#getViewType()
	 * @see #getObjectReference()
	 * @generated
	 */
	EAttribute getObjectReference_ViewType();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.Comment <em>Comment</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Comment</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Comment
	 * @generated
	 */
	EClass getComment();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.Comment#getComment <em>Comment</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Comment</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Comment#getComment()
	 * @see #getComment()
	 * @generated
	 */
	EAttribute getComment_Comment();

	/**
	 * Returns the meta object for class '{@link de.dalrivex.erp.metamodel.schema.ERPTypeExpression <em>ERP Type Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>ERP Type Expression</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ERPTypeExpression
	 * @generated
	 */
	EClass getERPTypeExpression();

	/**
	 * Returns the meta object for the attribute '{@link de.dalrivex.erp.metamodel.schema.ERPTypeExpression#getExpression <em>Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Expression</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ERPTypeExpression#getExpression()
	 * @see #getERPTypeExpression()
	 * @generated
	 */
	EAttribute getERPTypeExpression_Expression();

	/**
	 * Returns the meta object for enum '{@link de.dalrivex.erp.metamodel.schema.FOVisibility <em>FO Visibility</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>FO Visibility</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.FOVisibility
	 * @generated
	 */
	EEnum getFOVisibility();

	/**
	 * Returns the meta object for enum '{@link de.dalrivex.erp.metamodel.schema.InfosystemFieldType <em>Infosystem Field Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Infosystem Field Type</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.InfosystemFieldType
	 * @generated
	 */
	EEnum getInfosystemFieldType();

	/**
	 * Returns the meta object for enum '{@link de.dalrivex.erp.metamodel.schema.KeyType <em>Key Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Key Type</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.KeyType
	 * @generated
	 */
	EEnum getKeyType();

	/**
	 * Returns the meta object for enum '{@link de.dalrivex.erp.metamodel.schema.KeyStatus <em>Key Status</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Key Status</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.KeyStatus
	 * @generated
	 */
	EEnum getKeyStatus();

	/**
	 * Returns the meta object for enum '{@link de.dalrivex.erp.metamodel.schema.VarTabProtection <em>Var Tab Protection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Var Tab Protection</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.VarTabProtection
	 * @generated
	 */
	EEnum getVarTabProtection();

	/**
	 * Returns the meta object for enum '{@link de.dalrivex.erp.metamodel.schema.ScreenProtection <em>Screen Protection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Screen Protection</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ScreenProtection
	 * @generated
	 */
	EEnum getScreenProtection();

	/**
	 * Returns the meta object for enum '{@link de.dalrivex.erp.metamodel.schema.ReferenceSelection <em>Reference Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Reference Selection</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ReferenceSelection
	 * @generated
	 */
	EEnum getReferenceSelection();

	/**
	 * Returns the meta object for enum '{@link de.dalrivex.erp.metamodel.schema.Encoding <em>Encoding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Encoding</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.Encoding
	 * @generated
	 */
	EEnum getEncoding();

	/**
	 * Returns the meta object for enum '{@link de.dalrivex.erp.metamodel.schema.ReferenceType <em>Reference Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Reference Type</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ReferenceType
	 * @generated
	 */
	EEnum getReferenceType();

	/**
	 * Returns the meta object for enum '{@link de.dalrivex.erp.metamodel.schema.StructureType <em>Structure Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Structure Type</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.StructureType
	 * @generated
	 */
	EEnum getStructureType();

	/**
	 * Returns the meta object for enum '{@link de.dalrivex.erp.metamodel.schema.GroupSelectability <em>Group Selectability</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Group Selectability</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.GroupSelectability
	 * @generated
	 */
	EEnum getGroupSelectability();

	/**
	 * Returns the meta object for enum '{@link de.dalrivex.erp.metamodel.schema.ViewType <em>View Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>View Type</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.ViewType
	 * @generated
	 */
	EEnum getViewType();

	/**
	 * Returns the meta object for enum '{@link de.dalrivex.erp.metamodel.schema.InheritType <em>Inherit Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Inherit Type</em>'.
	 * @see de.dalrivex.erp.metamodel.schema.InheritType
	 * @generated
	 */
	EEnum getInheritType();

	/**
	 * Returns the meta object for data type '{@link java.lang.String <em>Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Expression</em>'.
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 * @generated
	 */
	EDataType getExpression();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	MetamodelFactory getMetamodelFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl <em>Field</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.FieldImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getField()
		 * @generated
		 */
		EClass FIELD = eINSTANCE.getField();

		/**
		 * The meta object literal for the '<em><b>English Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FIELD__ENGLISH_NAME = eINSTANCE.getField_EnglishName();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FIELD__DESCRIPTION = eINSTANCE.getField_Description();

		/**
		 * The meta object literal for the '<em><b>Vartab</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FIELD__VARTAB = eINSTANCE.getField_Vartab();

		/**
		 * The meta object literal for the '<em><b>Skip Field</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FIELD__SKIP_FIELD = eINSTANCE.getField_SkipField();

		/**
		 * The meta object literal for the '<em><b>Translated</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FIELD__TRANSLATED = eINSTANCE.getField_Translated();

		/**
		 * The meta object literal for the '<em><b>Array</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FIELD__ARRAY = eINSTANCE.getField_Array();

		/**
		 * The meta object literal for the '<em><b>Erp Type</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FIELD__ERP_TYPE = eINSTANCE.getField_ErpType();

		/**
		 * The meta object literal for the '<em><b>Label</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FIELD__LABEL = eINSTANCE.getField_Label();

		/**
		 * The meta object literal for the '<em><b>Heading</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FIELD__HEADING = eINSTANCE.getField_Heading();

		/**
		 * The meta object literal for the '<em><b>Screen Visibility</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FIELD__SCREEN_VISIBILITY = eINSTANCE.getField_ScreenVisibility();

		/**
		 * The meta object literal for the '<em><b>Fo Visibility</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FIELD__FO_VISIBILITY = eINSTANCE.getField_FoVisibility();

		/**
		 * The meta object literal for the '<em><b>Deprecated</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FIELD__DEPRECATED = eINSTANCE.getField_Deprecated();

		/**
		 * The meta object literal for the '<em><b>Alias List</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FIELD__ALIAS_LIST = eINSTANCE.getField_AliasList();

		/**
		 * The meta object literal for the '<em><b>Table</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FIELD__TABLE = eINSTANCE.getField_Table();

		/**
		 * The meta object literal for the '<em><b>New Erp Type</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FIELD__NEW_ERP_TYPE = eINSTANCE.getField_NewErpType();

		/**
		 * The meta object literal for the '<em><b>Show Priority</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FIELD__SHOW_PRIORITY = eINSTANCE.getField_ShowPriority();

		/**
		 * The meta object literal for the '<em><b>Change Priority</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FIELD__CHANGE_PRIORITY = eINSTANCE.getField_ChangePriority();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.AliasImpl <em>Alias</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.AliasImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getAlias()
		 * @generated
		 */
		EClass ALIAS = eINSTANCE.getAlias();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ALIAS__VALUE = eINSTANCE.getAlias_Value();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.FunctionImpl <em>Function</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.FunctionImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getFunction()
		 * @generated
		 */
		EClass FUNCTION = eINSTANCE.getFunction();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.ERPType <em>ERP Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.ERPType
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getERPType()
		 * @generated
		 */
		EClass ERP_TYPE = eINSTANCE.getERPType();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASResourceImpl <em>ABAS Resource</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.ABASResourceImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASResource()
		 * @generated
		 */
		EClass ABAS_RESOURCE = eINSTANCE.getABASResource();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASPeriodImpl <em>ABAS Period</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.ABASPeriodImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASPeriod()
		 * @generated
		 */
		EClass ABAS_PERIOD = eINSTANCE.getABASPeriod();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASReferenceImpl <em>ABAS Reference</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.ABASReferenceImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASReference()
		 * @generated
		 */
		EClass ABAS_REFERENCE = eINSTANCE.getABASReference();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASDoubleImpl <em>ABAS Double</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.ABASDoubleImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASDouble()
		 * @generated
		 */
		EClass ABAS_DOUBLE = eINSTANCE.getABASDouble();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASBooleanImpl <em>ABAS Boolean</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.ABASBooleanImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASBoolean()
		 * @generated
		 */
		EClass ABAS_BOOLEAN = eINSTANCE.getABASBoolean();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASTextImpl <em>ABAS Text</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.ABASTextImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASText()
		 * @generated
		 */
		EClass ABAS_TEXT = eINSTANCE.getABASText();

		/**
		 * The meta object literal for the '<em><b>N</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ABAS_TEXT__N = eINSTANCE.getABASText_N();

		/**
		 * The meta object literal for the '<em><b>Encoding</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ABAS_TEXT__ENCODING = eINSTANCE.getABASText_Encoding();

		/**
		 * The meta object literal for the '<em><b>Trim</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ABAS_TEXT__TRIM = eINSTANCE.getABASText_Trim();

		/**
		 * The meta object literal for the '<em><b>Multiline</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ABAS_TEXT__MULTILINE = eINSTANCE.getABASText_Multiline();

		/**
		 * The meta object literal for the '<em><b>Normed</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ABAS_TEXT__NORMED = eINSTANCE.getABASText_Normed();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASDateImpl <em>ABAS Date</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.ABASDateImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASDate()
		 * @generated
		 */
		EClass ABAS_DATE = eINSTANCE.getABASDate();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASCounterImpl <em>ABAS Counter</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.ABASCounterImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASCounter()
		 * @generated
		 */
		EClass ABAS_COUNTER = eINSTANCE.getABASCounter();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASTimeImpl <em>ABAS Time</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.ABASTimeImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASTime()
		 * @generated
		 */
		EClass ABAS_TIME = eINSTANCE.getABASTime();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASYearImpl <em>ABAS Year</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.ABASYearImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASYear()
		 * @generated
		 */
		EClass ABAS_YEAR = eINSTANCE.getABASYear();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASEnumerationImpl <em>ABAS Enumeration</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.ABASEnumerationImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASEnumeration()
		 * @generated
		 */
		EClass ABAS_ENUMERATION = eINSTANCE.getABASEnumeration();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ABAS_ENUMERATION__ID = eINSTANCE.getABASEnumeration_Id();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.InfosystemImpl <em>Infosystem</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.InfosystemImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getInfosystem()
		 * @generated
		 */
		EClass INFOSYSTEM = eINSTANCE.getInfosystem();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute INFOSYSTEM__ID = eINSTANCE.getInfosystem_Id();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.DatabaseImpl <em>Database</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.DatabaseImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getDatabase()
		 * @generated
		 */
		EClass DATABASE = eINSTANCE.getDatabase();

		/**
		 * The meta object literal for the '<em><b>Keys</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATABASE__KEYS = eINSTANCE.getDatabase_Keys();

		/**
		 * The meta object literal for the '<em><b>Number</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATABASE__NUMBER = eINSTANCE.getDatabase_Number();

		/**
		 * The meta object literal for the '<em><b>Abbreviation</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATABASE__ABBREVIATION = eINSTANCE.getDatabase_Abbreviation();

		/**
		 * The meta object literal for the '<em><b>User Definable</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATABASE__USER_DEFINABLE = eINSTANCE.getDatabase_UserDefinable();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATABASE__TYPE = eINSTANCE.getDatabase_Type();

		/**
		 * The meta object literal for the '<em><b>Permissions</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DATABASE__PERMISSIONS = eINSTANCE.getDatabase_Permissions();

		/**
		 * The meta object literal for the '<em><b>Hidden</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATABASE__HIDDEN = eINSTANCE.getDatabase_Hidden();

		/**
		 * The meta object literal for the '<em><b>Is Master Data</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATABASE__IS_MASTER_DATA = eINSTANCE.getDatabase_IsMasterData();

		/**
		 * The meta object literal for the '<em><b>Classname</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DATABASE__CLASSNAME = eINSTANCE.getDatabase_Classname();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.StructureImpl <em>Structure</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.StructureImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getStructure()
		 * @generated
		 */
		EClass STRUCTURE = eINSTANCE.getStructure();

		/**
		 * The meta object literal for the '<em><b>Prefix</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STRUCTURE__PREFIX = eINSTANCE.getStructure_Prefix();

		/**
		 * The meta object literal for the '<em><b>Namespace</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STRUCTURE__NAMESPACE = eINSTANCE.getStructure_Namespace();

		/**
		 * The meta object literal for the '<em><b>Supertype</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference STRUCTURE__SUPERTYPE = eINSTANCE.getStructure_Supertype();

		/**
		 * The meta object literal for the '<em><b>Db Number</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STRUCTURE__DB_NUMBER = eINSTANCE.getStructure_DbNumber();

		/**
		 * The meta object literal for the '<em><b>Representative Field</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference STRUCTURE__REPRESENTATIVE_FIELD = eINSTANCE.getStructure_RepresentativeField();

		/**
		 * The meta object literal for the '<em><b>Head Field List</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference STRUCTURE__HEAD_FIELD_LIST = eINSTANCE.getStructure_HeadFieldList();

		/**
		 * The meta object literal for the '<em><b>Table Field List</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference STRUCTURE__TABLE_FIELD_LIST = eINSTANCE.getStructure_TableFieldList();

		/**
		 * The meta object literal for the '<em><b>Structure Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STRUCTURE__STRUCTURE_TYPE = eINSTANCE.getStructure_StructureType();

		/**
		 * The meta object literal for the '<em><b>Screens</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference STRUCTURE__SCREENS = eINSTANCE.getStructure_Screens();

		/**
		 * The meta object literal for the '<em><b>Symbolic Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STRUCTURE__SYMBOLIC_NAME = eINSTANCE.getStructure_SymbolicName();

		/**
		 * The meta object literal for the '<em><b>CName</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STRUCTURE__CNAME = eINSTANCE.getStructure_CName();

		/**
		 * The meta object literal for the '<em><b>Has Table Content</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STRUCTURE__HAS_TABLE_CONTENT = eINSTANCE.getStructure_HasTableContent();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.IStructuredElementImpl <em>IStructured Element</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.IStructuredElementImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getIStructuredElement()
		 * @generated
		 */
		EClass ISTRUCTURED_ELEMENT = eINSTANCE.getIStructuredElement();

		/**
		 * The meta object literal for the '<em><b>Structure List</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ISTRUCTURED_ELEMENT__STRUCTURE_LIST = eINSTANCE.getIStructuredElement_StructureList();

		/**
		 * The meta object literal for the '<em><b>I1 8n</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ISTRUCTURED_ELEMENT__I18N = eINSTANCE.getIStructuredElement_I18n();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.ElementImpl <em>Element</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.ElementImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getElement()
		 * @generated
		 */
		EClass ELEMENT = eINSTANCE.getElement();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ELEMENT__NAME = eINSTANCE.getElement_Name();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.KeyImpl <em>Key</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.KeyImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getKey()
		 * @generated
		 */
		EClass KEY = eINSTANCE.getKey();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute KEY__NAME = eINSTANCE.getKey_Name();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute KEY__TYPE = eINSTANCE.getKey_Type();

		/**
		 * The meta object literal for the '<em><b>Status</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute KEY__STATUS = eINSTANCE.getKey_Status();

		/**
		 * The meta object literal for the '<em><b>Number</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute KEY__NUMBER = eINSTANCE.getKey_Number();

		/**
		 * The meta object literal for the '<em><b>Internal Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute KEY__INTERNAL_NAME = eINSTANCE.getKey_InternalName();

		/**
		 * The meta object literal for the '<em><b>Fields</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute KEY__FIELDS = eINSTANCE.getKey_Fields();

		/**
		 * The meta object literal for the '<em><b>Database</b></em>' container reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference KEY__DATABASE = eINSTANCE.getKey_Database();

		/**
		 * The meta object literal for the '<em><b>Groups</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute KEY__GROUPS = eINSTANCE.getKey_Groups();

		/**
		 * The meta object literal for the '<em><b>Item Prep</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute KEY__ITEM_PREP = eINSTANCE.getKey_ItemPrep();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.FreeTextImpl <em>Free Text</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.FreeTextImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getFreeText()
		 * @generated
		 */
		EClass FREE_TEXT = eINSTANCE.getFreeText();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.FiscalYearImpl <em>Fiscal Year</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.FiscalYearImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getFiscalYear()
		 * @generated
		 */
		EClass FISCAL_YEAR = eINSTANCE.getFiscalYear();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASIntegerImpl <em>ABAS Integer</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.ABASIntegerImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASInteger()
		 * @generated
		 */
		EClass ABAS_INTEGER = eINSTANCE.getABASInteger();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.ABASCustomEnumerationImpl <em>ABAS Custom Enumeration</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.ABASCustomEnumerationImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getABASCustomEnumeration()
		 * @generated
		 */
		EClass ABAS_CUSTOM_ENUMERATION = eINSTANCE.getABASCustomEnumeration();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.GroupImpl <em>Group</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.GroupImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getGroup()
		 * @generated
		 */
		EClass GROUP = eINSTANCE.getGroup();

		/**
		 * The meta object literal for the '<em><b>Number</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute GROUP__NUMBER = eINSTANCE.getGroup_Number();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.NumberImpl <em>Number</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.NumberImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getNumber()
		 * @generated
		 */
		EClass NUMBER = eINSTANCE.getNumber();

		/**
		 * The meta object literal for the '<em><b>Positive Only</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute NUMBER__POSITIVE_ONLY = eINSTANCE.getNumber_PositiveOnly();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.FieldTypeImpl <em>Field Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.FieldTypeImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getFieldType()
		 * @generated
		 */
		EClass FIELD_TYPE = eINSTANCE.getFieldType();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.ReferenceImpl <em>Reference</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.ReferenceImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getReference()
		 * @generated
		 */
		EClass REFERENCE = eINSTANCE.getReference();

		/**
		 * The meta object literal for the '<em><b>Referenced Structure</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference REFERENCE__REFERENCED_STRUCTURE = eINSTANCE.getReference_ReferencedStructure();

		/**
		 * The meta object literal for the '<em><b>Prefix</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute REFERENCE__PREFIX = eINSTANCE.getReference_Prefix();

		/**
		 * The meta object literal for the '<em><b>Default Overrriden Attributes</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference REFERENCE__DEFAULT_OVERRRIDEN_ATTRIBUTES = eINSTANCE.getReference_DefaultOverrridenAttributes();

		/**
		 * The meta object literal for the '<em><b>Fields</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference REFERENCE__FIELDS = eINSTANCE.getReference_Fields();

		/**
		 * The meta object literal for the '<em><b>Referenced Database</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference REFERENCE__REFERENCED_DATABASE = eINSTANCE.getReference_ReferencedDatabase();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.MetadataImpl <em>Metadata</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetadataImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getMetadata()
		 * @generated
		 */
		EClass METADATA = eINSTANCE.getMetadata();

		/**
		 * The meta object literal for the '<em><b>Dev</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute METADATA__DEV = eINSTANCE.getMetadata_Dev();

		/**
		 * The meta object literal for the '<em><b>Audit</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute METADATA__AUDIT = eINSTANCE.getMetadata_Audit();

		/**
		 * The meta object literal for the '<em><b>Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute METADATA__VERSION = eINSTANCE.getMetadata_Version();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.IMeta <em>IMeta</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.IMeta
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getIMeta()
		 * @generated
		 */
		EClass IMETA = eINSTANCE.getIMeta();

		/**
		 * The meta object literal for the '<em><b>Meta</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference IMETA__META = eINSTANCE.getIMeta_Meta();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute IMETA__NAME = eINSTANCE.getIMeta_Name();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute IMETA__DESCRIPTION = eINSTANCE.getIMeta_Description();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.I18nImpl <em>I1 8n</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.I18nImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getI18n()
		 * @generated
		 */
		EClass I1_8N = eINSTANCE.getI18n();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute I1_8N__ID = eINSTANCE.getI18n_Id();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.EnumerationImpl <em>Enumeration</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.EnumerationImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getEnumeration()
		 * @generated
		 */
		EClass ENUMERATION = eINSTANCE.getEnumeration();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ENUMERATION__NAME = eINSTANCE.getEnumeration_Name();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ENUMERATION__ID = eINSTANCE.getEnumeration_Id();

		/**
		 * The meta object literal for the '<em><b>I1 8n</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ENUMERATION__I18N = eINSTANCE.getEnumeration_I18n();

		/**
		 * The meta object literal for the '<em><b>Values</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ENUMERATION__VALUES = eINSTANCE.getEnumeration_Values();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.EnumValueImpl <em>Enum Value</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.EnumValueImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getEnumValue()
		 * @generated
		 */
		EClass ENUM_VALUE = eINSTANCE.getEnumValue();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ENUM_VALUE__ID = eINSTANCE.getEnumValue_Id();

		/**
		 * The meta object literal for the '<em><b>Code</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ENUM_VALUE__CODE = eINSTANCE.getEnumValue_Code();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.FieldListImpl <em>Field List</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.FieldListImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getFieldList()
		 * @generated
		 */
		EClass FIELD_LIST = eINSTANCE.getFieldList();

		/**
		 * The meta object literal for the '<em><b>Fields</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FIELD_LIST__FIELDS = eINSTANCE.getFieldList_Fields();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.AliasListImpl <em>Alias List</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.AliasListImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getAliasList()
		 * @generated
		 */
		EClass ALIAS_LIST = eINSTANCE.getAliasList();

		/**
		 * The meta object literal for the '<em><b>Aliases</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ALIAS_LIST__ALIASES = eINSTANCE.getAliasList_Aliases();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.FieldReferenceImpl <em>Field Reference</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.FieldReferenceImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getFieldReference()
		 * @generated
		 */
		EClass FIELD_REFERENCE = eINSTANCE.getFieldReference();

		/**
		 * The meta object literal for the '<em><b>Referenced Field</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FIELD_REFERENCE__REFERENCED_FIELD = eINSTANCE.getFieldReference_ReferencedField();

		/**
		 * The meta object literal for the '<em><b>Overridden Attributes</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FIELD_REFERENCE__OVERRIDDEN_ATTRIBUTES = eINSTANCE.getFieldReference_OverriddenAttributes();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.PolymorphicReferenceImpl <em>Polymorphic Reference</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.PolymorphicReferenceImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getPolymorphicReference()
		 * @generated
		 */
		EClass POLYMORPHIC_REFERENCE = eINSTANCE.getPolymorphicReference();

		/**
		 * The meta object literal for the '<em><b>References</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference POLYMORPHIC_REFERENCE__REFERENCES = eINSTANCE.getPolymorphicReference_References();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute POLYMORPHIC_REFERENCE__NAME = eINSTANCE.getPolymorphicReference_Name();

		/**
		 * The meta object literal for the '<em><b>Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute POLYMORPHIC_REFERENCE__IDENTIFIER = eINSTANCE.getPolymorphicReference_Identifier();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.MetamodelRepositoryImpl <em>Repository</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelRepositoryImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getMetamodelRepository()
		 * @generated
		 */
		EClass METAMODEL_REPOSITORY = eINSTANCE.getMetamodelRepository();

		/**
		 * The meta object literal for the '<em><b>Databases</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference METAMODEL_REPOSITORY__DATABASES = eINSTANCE.getMetamodelRepository_Databases();

		/**
		 * The meta object literal for the '<em><b>Infosystems</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference METAMODEL_REPOSITORY__INFOSYSTEMS = eINSTANCE.getMetamodelRepository_Infosystems();

		/**
		 * The meta object literal for the '<em><b>Polymorphs</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference METAMODEL_REPOSITORY__POLYMORPHS = eINSTANCE.getMetamodelRepository_Polymorphs();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.IElement <em>IElement</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.IElement
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getIElement()
		 * @generated
		 */
		EClass IELEMENT = eINSTANCE.getIElement();

		/**
		 * The meta object literal for the '<em><b>Comment</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference IELEMENT__COMMENT = eINSTANCE.getIElement_Comment();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.ScreenImpl <em>Screen</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.ScreenImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getScreen()
		 * @generated
		 */
		EClass SCREEN = eINSTANCE.getScreen();

		/**
		 * The meta object literal for the '<em><b>I1 8n</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SCREEN__I18N = eINSTANCE.getScreen_I18n();

		/**
		 * The meta object literal for the '<em><b>Old I1 8n</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SCREEN__OLD_I1_8N = eINSTANCE.getScreen_OldI18n();

		/**
		 * The meta object literal for the '<em><b>Screen</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SCREEN__SCREEN = eINSTANCE.getScreen_Screen();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SCREEN__TYPE = eINSTANCE.getScreen_Type();

		/**
		 * The meta object literal for the '<em><b>Permissions</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SCREEN__PERMISSIONS = eINSTANCE.getScreen_Permissions();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.CorePermisionImpl <em>Core Permision</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.CorePermisionImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getCorePermision()
		 * @generated
		 */
		EClass CORE_PERMISION = eINSTANCE.getCorePermision();

		/**
		 * The meta object literal for the '<em><b>Configuration Variable</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CORE_PERMISION__CONFIGURATION_VARIABLE = eINSTANCE.getCorePermision_ConfigurationVariable();

		/**
		 * The meta object literal for the '<em><b>Selectability</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CORE_PERMISION__SELECTABILITY = eINSTANCE.getCorePermision_Selectability();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.InheritReferenceImpl <em>Inherit Reference</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.InheritReferenceImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getInheritReference()
		 * @generated
		 */
		EClass INHERIT_REFERENCE = eINSTANCE.getInheritReference();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute INHERIT_REFERENCE__TYPE = eINSTANCE.getInheritReference_Type();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.ObjectReferenceImpl <em>Object Reference</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.ObjectReferenceImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getObjectReference()
		 * @generated
		 */
		EClass OBJECT_REFERENCE = eINSTANCE.getObjectReference();

		/**
		 * The meta object literal for the '<em><b>Selection</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OBJECT_REFERENCE__SELECTION = eINSTANCE.getObjectReference_Selection();

		/**
		 * The meta object literal for the '<em><b>Reference Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OBJECT_REFERENCE__REFERENCE_TYPE = eINSTANCE.getObjectReference_ReferenceType();

		/**
		 * The meta object literal for the '<em><b>View Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OBJECT_REFERENCE__VIEW_TYPE = eINSTANCE.getObjectReference_ViewType();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.CommentImpl <em>Comment</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.CommentImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getComment()
		 * @generated
		 */
		EClass COMMENT = eINSTANCE.getComment();

		/**
		 * The meta object literal for the '<em><b>Comment</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute COMMENT__COMMENT = eINSTANCE.getComment_Comment();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.impl.ERPTypeExpressionImpl <em>ERP Type Expression</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.impl.ERPTypeExpressionImpl
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getERPTypeExpression()
		 * @generated
		 */
		EClass ERP_TYPE_EXPRESSION = eINSTANCE.getERPTypeExpression();

		/**
		 * The meta object literal for the '<em><b>Expression</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ERP_TYPE_EXPRESSION__EXPRESSION = eINSTANCE.getERPTypeExpression_Expression();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.FOVisibility <em>FO Visibility</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.FOVisibility
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getFOVisibility()
		 * @generated
		 */
		EEnum FO_VISIBILITY = eINSTANCE.getFOVisibility();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.InfosystemFieldType <em>Infosystem Field Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.InfosystemFieldType
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getInfosystemFieldType()
		 * @generated
		 */
		EEnum INFOSYSTEM_FIELD_TYPE = eINSTANCE.getInfosystemFieldType();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.KeyType <em>Key Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.KeyType
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getKeyType()
		 * @generated
		 */
		EEnum KEY_TYPE = eINSTANCE.getKeyType();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.KeyStatus <em>Key Status</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.KeyStatus
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getKeyStatus()
		 * @generated
		 */
		EEnum KEY_STATUS = eINSTANCE.getKeyStatus();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.VarTabProtection <em>Var Tab Protection</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.VarTabProtection
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getVarTabProtection()
		 * @generated
		 */
		EEnum VAR_TAB_PROTECTION = eINSTANCE.getVarTabProtection();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.ScreenProtection <em>Screen Protection</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.ScreenProtection
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getScreenProtection()
		 * @generated
		 */
		EEnum SCREEN_PROTECTION = eINSTANCE.getScreenProtection();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.ReferenceSelection <em>Reference Selection</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.ReferenceSelection
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getReferenceSelection()
		 * @generated
		 */
		EEnum REFERENCE_SELECTION = eINSTANCE.getReferenceSelection();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.Encoding <em>Encoding</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.Encoding
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getEncoding()
		 * @generated
		 */
		EEnum ENCODING = eINSTANCE.getEncoding();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.ReferenceType <em>Reference Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.ReferenceType
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getReferenceType()
		 * @generated
		 */
		EEnum REFERENCE_TYPE = eINSTANCE.getReferenceType();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.StructureType <em>Structure Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.StructureType
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getStructureType()
		 * @generated
		 */
		EEnum STRUCTURE_TYPE = eINSTANCE.getStructureType();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.GroupSelectability <em>Group Selectability</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.GroupSelectability
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getGroupSelectability()
		 * @generated
		 */
		EEnum GROUP_SELECTABILITY = eINSTANCE.getGroupSelectability();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.ViewType <em>View Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.ViewType
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getViewType()
		 * @generated
		 */
		EEnum VIEW_TYPE = eINSTANCE.getViewType();

		/**
		 * The meta object literal for the '{@link de.dalrivex.erp.metamodel.schema.InheritType <em>Inherit Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see de.dalrivex.erp.metamodel.schema.InheritType
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getInheritType()
		 * @generated
		 */
		EEnum INHERIT_TYPE = eINSTANCE.getInheritType();

		/**
		 * The meta object literal for the '<em>Expression</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see java.lang.String
		 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#getExpression()
		 * @generated
		 */
		EDataType EXPRESSION = eINSTANCE.getExpression();

	}

} //MetamodelPackage
