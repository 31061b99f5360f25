package de.dalrivex.erp.metamodel.schema.impl;

import de.dalrivex.erp.metamodel.schema.ABASBoolean;
import de.dalrivex.erp.metamodel.schema.ABASCounter;
import de.dalrivex.erp.metamodel.schema.ABASCustomEnumeration;
import de.dalrivex.erp.metamodel.schema.ABASDate;
import de.dalrivex.erp.metamodel.schema.ABASDouble;
import de.dalrivex.erp.metamodel.schema.ABASEnumeration;
import de.dalrivex.erp.metamodel.schema.ABASInteger;
import de.dalrivex.erp.metamodel.schema.ABASPeriod;
import de.dalrivex.erp.metamodel.schema.ABASReference;
import de.dalrivex.erp.metamodel.schema.ABASResource;
import de.dalrivex.erp.metamodel.schema.ABASText;
import de.dalrivex.erp.metamodel.schema.ABASTime;
import de.dalrivex.erp.metamodel.schema.ABASYear;
import de.dalrivex.erp.metamodel.schema.Alias;
import de.dalrivex.erp.metamodel.schema.AliasList;
import de.dalrivex.erp.metamodel.schema.Comment;
import de.dalrivex.erp.metamodel.schema.CorePermision;
import de.dalrivex.erp.metamodel.schema.Database;
import de.dalrivex.erp.metamodel.schema.ERPTypeExpression;
import de.dalrivex.erp.metamodel.schema.Element;
import de.dalrivex.erp.metamodel.schema.Encoding;
import de.dalrivex.erp.metamodel.schema.EnumValue;
import de.dalrivex.erp.metamodel.schema.Enumeration;
import de.dalrivex.erp.metamodel.schema.FOVisibility;
import de.dalrivex.erp.metamodel.schema.Field;
import de.dalrivex.erp.metamodel.schema.FieldList;
import de.dalrivex.erp.metamodel.schema.FieldReference;
import de.dalrivex.erp.metamodel.schema.FiscalYear;
import de.dalrivex.erp.metamodel.schema.FreeText;
import de.dalrivex.erp.metamodel.schema.Function;
import de.dalrivex.erp.metamodel.schema.Group;
import de.dalrivex.erp.metamodel.schema.GroupSelectability;
import de.dalrivex.erp.metamodel.schema.I18n;
import de.dalrivex.erp.metamodel.schema.Infosystem;
import de.dalrivex.erp.metamodel.schema.InfosystemFieldType;
import de.dalrivex.erp.metamodel.schema.InheritReference;
import de.dalrivex.erp.metamodel.schema.InheritType;
import de.dalrivex.erp.metamodel.schema.Key;
import de.dalrivex.erp.metamodel.schema.KeyStatus;
import de.dalrivex.erp.metamodel.schema.KeyType;
import de.dalrivex.erp.metamodel.schema.Metadata;
import de.dalrivex.erp.metamodel.schema.MetamodelFactory;
import de.dalrivex.erp.metamodel.schema.MetamodelPackage;
import de.dalrivex.erp.metamodel.schema.MetamodelRepository;
import de.dalrivex.erp.metamodel.schema.ObjectReference;
import de.dalrivex.erp.metamodel.schema.PolymorphicReference;
import de.dalrivex.erp.metamodel.schema.Reference;
import de.dalrivex.erp.metamodel.schema.ReferenceSelection;
import de.dalrivex.erp.metamodel.schema.ReferenceType;
import de.dalrivex.erp.metamodel.schema.Screen;
import de.dalrivex.erp.metamodel.schema.ScreenProtection;
import de.dalrivex.erp.metamodel.schema.Structure;
import de.dalrivex.erp.metamodel.schema.StructureType;
import de.dalrivex.erp.metamodel.schema.VarTabProtection;
import de.dalrivex.erp.metamodel.schema.ViewType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * 
 */
public class MetamodelFactoryImpl extends EFactoryImpl implements MetamodelFactory {

	/**
	 * Creates the default factory implementation.
	 * 
	 */
	public static MetamodelFactory init() {
		// The lookup goes through the global EMF package registry, so every caller shares whatever
		// factory is bound to this namespace URI, including a factory registered in place of this
		// class.
		try {
			// The cast assumes the factory registered under this URI implements MetamodelFactory.
			// Any other type raises ClassCastException, which the catch below absorbs.
			MetamodelFactory theMetamodelFactory = (MetamodelFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.dalrivex.de/metamodel/schema");
			// A null result means nothing is registered for the URI yet, so control falls through
			// to a private instance.
			if (theMetamodelFactory != null) {
				return theMetamodelFactory;
			}
		} catch (Exception exception) {
			// Failures are only logged and never rethrown, so init always returns a usable
			// factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This fallback instance is not put into the registry. While nothing is registered, each
		// call builds a new factory.
		return new MetamodelFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * 
	 */
	public MetamodelFactoryImpl() {
		super();
	}

	/**
	 * Dispatches on the classifier ID assigned by the package. Each case number must equal the ID
	 * of the class its create method builds. If the classifier order in the model changes, these
	 * numbers must change with it, or the wrong type is built.
	 */
	@Override
	public EObject create(EClass theEClass) {
		// IDs not listed here reach the default branch and throw. These include 3, 18, 26, 27, 30
		// and 39, and the data type IDs from 46 up. Such classifiers cannot be instantiated
		// through this factory.
		switch (theEClass.getClassifierID()) {
		case 0:
			return createField();
		case 1:
			return createAlias();
		case 2:
			return createFunction();
		case 4:
			return createABASResource();
		case 5:
			return createABASPeriod();
		case 6:
			return createABASReference();
		case 7:
			return createABASDouble();
		case 8:
			return createABASBoolean();
		case 9:
			return createABASText();
		case 10:
			return createABASDate();
		case 11:
			return createABASCounter();
		case 12:
			return createABASTime();
		case 13:
			return createABASYear();
		case 14:
			return createABASEnumeration();
		case 15:
			return createInfosystem();
		case 16:
			return createDatabase();
		case 17:
			return createStructure();
		case 19:
			return createElement();
		case 20:
			return createKey();
		case 21:
			return createFreeText();
		case 22:
			return createFiscalYear();
		case 23:
			return createABASInteger();
		case 24:
			return createABASCustomEnumeration();
		case 25:
			return createGroup();
		case 28:
			return createReference();
		case 29:
			return createMetadata();
		case 31:
			return createI18n();
		case 32:
			return createEnumeration();
		case 33:
			return createEnumValue();
		case 34:
			return createFieldList();
		case 35:
			return createAliasList();
		case 36:
			return createFieldReference();
		case 37:
			return createPolymorphicReference();
		case 38:
			return createMetamodelRepository();
		case 40:
			return createScreen();
		case 41:
			return createCorePermision();
		case 42:
			return createInheritReference();
		case 43:
			return createObjectReference();
		case 44:
			return createComment();
		case 45:
			return createERPTypeExpression();
		default:
			// The message names the classifier rather than its ID, so a bad request points at the
			// model class.
			throw new IllegalArgumentException("The class '" + theEClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Only data type IDs 46 to 59 are convertible, and any other ID throws. IDs 46 to 58 parse
	 * enum literals, and 59 parses an expression string.
	 */
	public Object createFromString(EDataType theEDataType, String initialValue) {
		switch (theEDataType.getClassifierID()) {
		// 46 is the first data type ID, directly after 45, the last class ID handled in create.
		case 46:
			return createFOVisibilityFromString(theEDataType, initialValue);
		case 47:
			return createInfosystemFieldTypeFromString(theEDataType, initialValue);
		case 48:
			return createKeyTypeFromString(theEDataType, initialValue);
		case 49:
			return createKeyStatusFromString(theEDataType, initialValue);
		case 50:
			return createVarTabProtectionFromString(theEDataType, initialValue);
		case 51:
			return createScreenProtectionFromString(theEDataType, initialValue);
		case 52:
			return createReferenceSelectionFromString(theEDataType, initialValue);
		case 53:
			return createEncodingFromString(theEDataType, initialValue);
		case 54:
			return createReferenceTypeFromString(theEDataType, initialValue);
		case 55:
			return createStructureTypeFromString(theEDataType, initialValue);
		case 56:
			return createGroupSelectabilityFromString(theEDataType, initialValue);
		case 57:
			return createViewTypeFromString(theEDataType, initialValue);
		case 58:
			return createInheritTypeFromString(theEDataType, initialValue);
		case 59:
			return createExpressionFromString(theEDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + theEDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * This must cover the same IDs as createFromString, paired one to one. A value written by this
	 * method can then be read back by the create method for the same ID.
	 */
	public String convertToString(EDataType theEDataType, Object instanceValue) {
		switch (theEDataType.getClassifierID()) {
		case 46:
			return convertFOVisibilityToString(theEDataType, instanceValue);
		case 47:
			return convertInfosystemFieldTypeToString(theEDataType, instanceValue);
		case 48:
			return convertKeyTypeToString(theEDataType, instanceValue);
		case 49:
			return convertKeyStatusToString(theEDataType, instanceValue);
		case 50:
			return convertVarTabProtectionToString(theEDataType, instanceValue);
		case 51:
			return convertScreenProtectionToString(theEDataType, instanceValue);
		case 52:
			return convertReferenceSelectionToString(theEDataType, instanceValue);
		case 53:
			return convertEncodingToString(theEDataType, instanceValue);
		case 54:
			return convertReferenceTypeToString(theEDataType, instanceValue);
		case 55:
			return convertStructureTypeToString(theEDataType, instanceValue);
		case 56:
			return convertGroupSelectabilityToString(theEDataType, instanceValue);
		case 57:
			return convertViewTypeToString(theEDataType, instanceValue);
		case 58:
			return convertInheritTypeToString(theEDataType, instanceValue);
		case 59:
			return convertExpressionToString(theEDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + theEDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method builds a new instance on every call. Nothing is cached, so two calls
	 * never return the same object.
	 */
	public Field createField() {
		FieldImpl field = new FieldImpl();
		return field;
	}

	public Alias createAlias() {
		AliasImpl alias = new AliasImpl();
		return alias;
	}

	public Function createFunction() {
		FunctionImpl function = new FunctionImpl();
		return function;
	}

	public ABASResource createABASResource() {
		ABASResourceImpl abasResource = new ABASResourceImpl();
		return abasResource;
	}

	public ABASPeriod createABASPeriod() {
		ABASPeriodImpl abasPeriod = new ABASPeriodImpl();
		return abasPeriod;
	}

	public ABASReference createABASReference() {
		ABASReferenceImpl abasReference = new ABASReferenceImpl();
		return abasReference;
	}

	public ABASDouble createABASDouble() {
		ABASDoubleImpl abasDouble = new ABASDoubleImpl();
		return abasDouble;
	}

	public ABASBoolean createABASBoolean() {
		ABASBooleanImpl abasBoolean = new ABASBooleanImpl();
		return abasBoolean;
	}

	public ABASText createABASText() {
		ABASTextImpl abasText = new ABASTextImpl();
		return abasText;
	}

	public ABASDate createABASDate() {
		ABASDateImpl abasDate = new ABASDateImpl();
		return abasDate;
	}

	public ABASCounter createABASCounter() {
		ABASCounterImpl abasCounter = new ABASCounterImpl();
		return abasCounter;
	}

	public ABASTime createABASTime() {
		ABASTimeImpl abasTime = new ABASTimeImpl();
		return abasTime;
	}

	public ABASYear createABASYear() {
		ABASYearImpl abasYear = new ABASYearImpl();
		return abasYear;
	}

	public ABASEnumeration createABASEnumeration() {
		ABASEnumerationImpl abasEnumeration = new ABASEnumerationImpl();
		return abasEnumeration;
	}

	public Infosystem createInfosystem() {
		InfosystemImpl infosystem = new InfosystemImpl();
		return infosystem;
	}

	public Database createDatabase() {
		DatabaseImpl database = new DatabaseImpl();
		return database;
	}

	public Structure createStructure() {
		StructureImpl structure = new StructureImpl();
		return structure;
	}

	public Element createElement() {
		ElementImpl element = new ElementImpl();
		return element;
	}

	public Key createKey() {
		KeyImpl key = new KeyImpl();
		return key;
	}

	public FreeText createFreeText() {
		FreeTextImpl freeText = new FreeTextImpl();
		return freeText;
	}

	public FiscalYear createFiscalYear() {
		FiscalYearImpl fiscalYear = new FiscalYearImpl();
		return fiscalYear;
	}

	public ABASInteger createABASInteger() {
		ABASIntegerImpl abasInteger = new ABASIntegerImpl();
		return abasInteger;
	}

	public ABASCustomEnumeration createABASCustomEnumeration() {
		ABASCustomEnumerationImpl abasCustomEnumeration = new ABASCustomEnumerationImpl();
		return abasCustomEnumeration;
	}

	public Group createGroup() {
		GroupImpl group = new GroupImpl();
		return group;
	}

	public Reference createReference() {
		ReferenceImpl reference = new ReferenceImpl();
		return reference;
	}

	public Metadata createMetadata() {
		MetadataImpl metadata = new MetadataImpl();
		return metadata;
	}

	public I18n createI18n() {
		I18nImpl i18n = new I18nImpl();
		return i18n;
	}

	public Enumeration createEnumeration() {
		EnumerationImpl enumeration = new EnumerationImpl();
		return enumeration;
	}

	public EnumValue createEnumValue() {
		EnumValueImpl enumValue = new EnumValueImpl();
		return enumValue;
	}

	public FieldList createFieldList() {
		FieldListImpl fieldList = new FieldListImpl();
		return fieldList;
	}

	public AliasList createAliasList() {
		AliasListImpl aliasList = new AliasListImpl();
		return aliasList;
	}

	public FieldReference createFieldReference() {
		FieldReferenceImpl fieldReference = new FieldReferenceImpl();
		return fieldReference;
	}

	public PolymorphicReference createPolymorphicReference() {
		PolymorphicReferenceImpl polymorphicReference = new PolymorphicReferenceImpl();
		return polymorphicReference;
	}

	public MetamodelRepository createMetamodelRepository() {
		MetamodelRepositoryImpl metamodelRepository = new MetamodelRepositoryImpl();
		return metamodelRepository;
	}

	public Screen createScreen() {
		ScreenImpl screen = new ScreenImpl();
		return screen;
	}

	public CorePermision createCorePermision() {
		CorePermisionImpl corePermision = new CorePermisionImpl();
		return corePermision;
	}

	public InheritReference createInheritReference() {
		InheritReferenceImpl inheritReference = new InheritReferenceImpl();
		return inheritReference;
	}

	public ObjectReference createObjectReference() {
		ObjectReferenceImpl objectReference = new ObjectReferenceImpl();
		return objectReference;
	}

	public Comment createComment() {
		CommentImpl comment = new CommentImpl();
		return comment;
	}

	public ERPTypeExpression createERPTypeExpression() {
		ERPTypeExpressionImpl erpTypeExpression = new ERPTypeExpressionImpl();
		return erpTypeExpression;
	}

	/**
	 * Returns the '<em><b>FO Visibility</b></em>' enumerator for the given
	 * literal, as a {@link de.dalrivex.erp.metamodel.schema.FOVisibility} object.
	 * Throws an {@link IllegalArgumentException} if the literal is not valid.
	 * 
	 */
	public FOVisibility createFOVisibilityFromString(EDataType theEDataType, String initialValue) {
		// A null from get is treated here as an unknown literal, for example a misspelt value in a
		// loaded model. It becomes an IllegalArgumentException naming both the value and the data
		// type, so callers never receive a null enumerator. Every enum parser below repeats this
		// check.
		FOVisibility result = FOVisibility.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + theEDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * Returns the string representation of a '<em><b>FO Visibility</b></em>'
	 * value, or null if the value is null.
	 * 
	 */
	public String convertFOVisibilityToString(EDataType theEDataType, Object instanceValue) {
		// Reading the value back with createFOVisibilityFromString succeeds only if toString
		// yields a literal that FOVisibility.get accepts. A null value stays null rather than
		// becoming the text "null".
		return (instanceValue == null) ? null : instanceValue.toString();
	}

	/**
	 * Returns the '<em><b>Infosystem Field Type</b></em>' enumerator for the
	 * given literal, as a
	 * {@link de.dalrivex.erp.metamodel.schema.InfosystemFieldType} object. Throws an
	 * {@link IllegalArgumentException} if the literal is not valid.
	 * 
	 */
	public InfosystemFieldType createInfosystemFieldTypeFromString(EDataType theEDataType, String initialValue) {
		InfosystemFieldType result = InfosystemFieldType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + theEDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * Returns the string representation of an '<em><b>Infosystem Field Type</b></em>'
	 * value, or null if the value is null.
	 * 
	 */
	public String convertInfosystemFieldTypeToString(EDataType theEDataType, Object instanceValue) {
		// Like the other enum writers, this performs no type check. Any non-null object is written
		// with its own toString, and only the matching parser rejects a text that is not a
		// literal.
		return (instanceValue == null) ? null : instanceValue.toString();
	}

	/**
	 * Returns the '<em><b>Key Type</b></em>' enumerator for the given literal,
	 * as a {@link de.dalrivex.erp.metamodel.schema.KeyType} object. Throws an
	 * {@link IllegalArgumentException} if the literal is not valid.
	 * 
	 */
	public KeyType createKeyTypeFromString(EDataType theEDataType, String initialValue) {
		KeyType result = KeyType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + theEDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * Returns the string representation of a '<em><b>Key Type</b></em>' value,
	 * or null if the value is null.
	 * 
	 */
	public String convertKeyTypeToString(EDataType theEDataType, Object instanceValue) {
		return (instanceValue == null) ? null : instanceValue.toString();
	}

	/**
	 * Returns the '<em><b>Key Status</b></em>' enumerator for the given literal,
	 * as a {@link de.dalrivex.erp.metamodel.schema.KeyStatus} object. Throws an
	 * {@link IllegalArgumentException} if the literal is not valid.
	 * 
	 */
	public KeyStatus createKeyStatusFromString(EDataType theEDataType, String initialValue) {
		KeyStatus result = KeyStatus.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + theEDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * Returns the string representation of a '<em><b>Key Status</b></em>'
	 * value, or null if the value is null.
	 * 
	 */
	public String convertKeyStatusToString(EDataType theEDataType, Object instanceValue) {
		return (instanceValue == null) ? null : instanceValue.toString();
	}

	/**
	 * Returns the '<em><b>Var Tab Protection</b></em>' enumerator for the given
	 * literal, as a {@link de.dalrivex.erp.metamodel.schema.VarTabProtection}
	 * object. Throws an {@link IllegalArgumentException} if the literal is not
	 * valid.
	 * 
	 */
	public VarTabProtection createVarTabProtectionFromString(EDataType theEDataType, String initialValue) {
		VarTabProtection result = VarTabProtection.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + theEDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * Returns the string representation of a '<em><b>Var Tab Protection</b></em>'
	 * value, or null if the value is null.
	 * 
	 */
	public String convertVarTabProtectionToString(EDataType theEDataType, Object instanceValue) {
		return (instanceValue == null) ? null : instanceValue.toString();
	}

	/**
	 * Returns the '<em><b>Screen Protection</b></em>' enumerator for the given
	 * literal, as a {@link de.dalrivex.erp.metamodel.schema.ScreenProtection}
	 * object. Throws an {@link IllegalArgumentException} if the literal is not
	 * valid.
	 * 
	 */
	public ScreenProtection createScreenProtectionFromString(EDataType theEDataType, String initialValue) {
		ScreenProtection result = ScreenProtection.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + theEDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * Returns the string representation of a '<em><b>Screen Protection</b></em>'
	 * value, or null if the value is null.
	 * 
	 */
	public String convertScreenProtectionToString(EDataType theEDataType, Object instanceValue) {
		return (instanceValue == null) ? null : instanceValue.toString();
	}

	/**
	 * Returns the '<em><b>Reference Selection</b></em>' enumerator for the given
	 * literal, as a {@link de.dalrivex.erp.metamodel.schema.ReferenceSelection}
	 * object. Throws an {@link IllegalArgumentException} if the literal is not
	 * valid.
	 * 
	 */
	public ReferenceSelection createReferenceSelectionFromString(EDataType theEDataType, String initialValue) {
		ReferenceSelection result = ReferenceSelection.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + theEDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * Returns the string representation of a '<em><b>Reference Selection</b></em>'
	 * value, or null if the value is null.
	 * 
	 */
	public String convertReferenceSelectionToString(EDataType theEDataType, Object instanceValue) {
		return (instanceValue == null) ? null : instanceValue.toString();
	}

	/**
	 * Returns the '<em><b>Encoding</b></em>' enumerator for the given literal,
	 * as a {@link de.dalrivex.erp.metamodel.schema.Encoding} object. Throws an
	 * {@link IllegalArgumentException} if the literal is not valid.
	 * 
	 */
	public Encoding createEncodingFromString(EDataType theEDataType, String initialValue) {
		Encoding result = Encoding.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + theEDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * Returns the string representation of an '<em><b>Encoding</b></em>' value,
	 * or null if the value is null.
	 * 
	 */
	public String convertEncodingToString(EDataType theEDataType, Object instanceValue) {
		return (instanceValue == null) ? null : instanceValue.toString();
	}

	/**
	 * Returns the '<em><b>Reference Type</b></em>' enumerator for the given
	 * literal, as a {@link de.dalrivex.erp.metamodel.schema.ReferenceType} object.
	 * Throws an {@link IllegalArgumentException} if the literal is not valid.
	 * 
	 */
	public ReferenceType createReferenceTypeFromString(EDataType theEDataType, String initialValue) {
		ReferenceType result = ReferenceType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + theEDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * Returns the string representation of a '<em><b>Reference Type</b></em>'
	 * value, or null if the value is null.
	 * 
	 */
	public String convertReferenceTypeToString(EDataType theEDataType, Object instanceValue) {
		return (instanceValue == null) ? null : instanceValue.toString();
	}

	/**
	 * Returns the '<em><b>Structure Type</b></em>' enumerator for the given
	 * literal, as a {@link de.dalrivex.erp.metamodel.schema.StructureType} object.
	 * Throws an {@link IllegalArgumentException} if the literal is not valid.
	 * 
	 */
	public StructureType createStructureTypeFromString(EDataType theEDataType, String initialValue) {
		StructureType result = StructureType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + theEDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * Returns the string representation of a '<em><b>Structure Type</b></em>'
	 * value, or null if the value is null.
	 * 
	 */
	public String convertStructureTypeToString(EDataType theEDataType, Object instanceValue) {
		return (instanceValue == null) ? null : instanceValue.toString();
	}

	/**
	 * Returns the '<em><b>Group Selectability</b></em>' enumerator for the given
	 * literal, as a {@link de.dalrivex.erp.metamodel.schema.GroupSelectability}
	 * object. Throws an {@link IllegalArgumentException} if the literal is not
	 * valid.
	 * 
	 */
	public GroupSelectability createGroupSelectabilityFromString(EDataType theEDataType, String initialValue) {
		GroupSelectability result = GroupSelectability.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + theEDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * Returns the string representation of a '<em><b>Group Selectability</b></em>'
	 * value, or null if the value is null.
	 * 
	 */
	public String convertGroupSelectabilityToString(EDataType theEDataType, Object instanceValue) {
		return (instanceValue == null) ? null : instanceValue.toString();
	}

	/**
	 * Returns the '<em><b>View Type</b></em>' enumerator for the given literal,
	 * as a {@link de.dalrivex.erp.metamodel.schema.ViewType} object. Throws an
	 * {@link IllegalArgumentException} if the literal is not valid.
	 * 
	 */
	public ViewType createViewTypeFromString(EDataType theEDataType, String initialValue) {
		ViewType result = ViewType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + theEDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * Returns the string representation of a '<em><b>View Type</b></em>' value,
	 * or null if the value is null.
	 * 
	 */
	public String convertViewTypeToString(EDataType theEDataType, Object instanceValue) {
		return (instanceValue == null) ? null : instanceValue.toString();
	}

	/**
	 * Returns the '<em><b>Inherit Type</b></em>' enumerator for the given
	 * literal, as a {@link de.dalrivex.erp.metamodel.schema.InheritType} object.
	 * Throws an {@link IllegalArgumentException} if the literal is not valid.
	 * 
	 */
	public InheritType createInheritTypeFromString(EDataType theEDataType, String initialValue) {
		InheritType result = InheritType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException(
					"The value '" + initialValue + "' is not a valid enumerator of '" + theEDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * Returns the string representation of an '<em><b>Inherit Type</b></em>'
	 * value, or null if the value is null.
	 * 
	 */
	public String convertInheritTypeToString(EDataType theEDataType, Object instanceValue) {
		return (instanceValue == null) ? null : instanceValue.toString();
	}

	/**
	 * Returns the value of the '<em><b>Expression</b></em>' data type as a
	 * String object.
	 * 
	 */
	public String createExpressionFromString(EDataType theEDataType, String initialValue) {
		// Delegates to the default EFactoryImpl conversion for the data type's instance class. The
		// String cast holds only while the Expression data type is backed by String; otherwise it
		// fails with ClassCastException.
		return (String) super.createFromString(theEDataType, initialValue);
	}

	/**
	 * Returns the string representation of an '<em><b>Expression</b></em>'
	 * value.
	 * 
	 */
	public String convertExpressionToString(EDataType theEDataType, Object instanceValue) {
		// Uses the inherited default conversion, so no literal check applies. Any value is written
		// as the base class renders it.
		return super.convertToString(theEDataType, instanceValue);
	}

	/**
	 * The cast fails if this factory has been bound to a package other than MetamodelPackage.
	 */
	public MetamodelPackage getMetamodelPackage() {
		return (MetamodelPackage) getEPackage();
	}

	@Deprecated
	public static MetamodelPackage getPackage() {
		// Reading eINSTANCE initialises the metamodel package if it is not initialised yet.
		// Callers that already hold a factory instance can use getMetamodelPackage instead.
		return MetamodelPackage.eINSTANCE;
	}
}
