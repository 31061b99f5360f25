/*
 * Builds and serves the Ecore description of the schema model: forty-six classes, thirteen enums
 * and one data type, all under one namespace URI. The static init() takes the package instance
 * from the global EPackage registry or constructs a new one. It then runs createPackageContents()
 * to make empty classifiers and features, and initializePackageContents() to give them names,
 * supertypes, types, bounds, defaults and enum literals. Finally it freezes the package and stores
 * it in the registry. The classifier getters return the private fields, and the feature getters
 * read a class's own feature list by position, so both depend on creation having run first. Three
 * boolean flags keep init and the two setup steps from repeating their work.
 */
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
import de.dalrivex.erp.metamodel.schema.ERPType;
import de.dalrivex.erp.metamodel.schema.ERPTypeExpression;
import de.dalrivex.erp.metamodel.schema.Element;
import de.dalrivex.erp.metamodel.schema.Encoding;
import de.dalrivex.erp.metamodel.schema.EnumValue;
import de.dalrivex.erp.metamodel.schema.Enumeration;
import de.dalrivex.erp.metamodel.schema.FOVisibility;
import de.dalrivex.erp.metamodel.schema.Field;
import de.dalrivex.erp.metamodel.schema.FieldList;
import de.dalrivex.erp.metamodel.schema.FieldReference;
import de.dalrivex.erp.metamodel.schema.FieldType;
import de.dalrivex.erp.metamodel.schema.FiscalYear;
import de.dalrivex.erp.metamodel.schema.FreeText;
import de.dalrivex.erp.metamodel.schema.Function;
import de.dalrivex.erp.metamodel.schema.Group;
import de.dalrivex.erp.metamodel.schema.GroupSelectability;
import de.dalrivex.erp.metamodel.schema.I18n;
import de.dalrivex.erp.metamodel.schema.IElement;
import de.dalrivex.erp.metamodel.schema.IMeta;
import de.dalrivex.erp.metamodel.schema.IStructuredElement;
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class MetamodelPackageImpl extends EPackageImpl implements MetamodelPackage {
	/**
	 * Holds the EClass for Field. It is null until createPackageContents() assigns it, so
	 * getField() returns null before init() has run, and every getField_* method throws
	 * NullPointerException when it dereferences this field.
	 */
	private EClass fieldEClass = null;

	private EClass aliasEClass = null;

	private EClass functionEClass = null;

	private EClass erpTypeEClass = null;

	private EClass abasResourceEClass = null;

	private EClass abasPeriodEClass = null;

	private EClass abasReferenceEClass = null;

	private EClass abasDoubleEClass = null;

	private EClass abasBooleanEClass = null;

	private EClass abasTextEClass = null;

	private EClass abasDateEClass = null;

	private EClass abasCounterEClass = null;

	private EClass abasTimeEClass = null;

	private EClass abasYearEClass = null;

	private EClass abasEnumerationEClass = null;

	private EClass infosystemEClass = null;

	private EClass databaseEClass = null;

	private EClass structureEClass = null;

	private EClass iStructuredElementEClass = null;

	private EClass elementEClass = null;

	private EClass keyEClass = null;

	private EClass freeTextEClass = null;

	private EClass fiscalYearEClass = null;

	private EClass abasIntegerEClass = null;

	private EClass abasCustomEnumerationEClass = null;

	private EClass groupEClass = null;

	/**
	 * Describes the model class named Number. initializePackageContents() binds it by its fully
	 * qualified name because the bare name Number would resolve to java.lang.Number in this
	 * package.
	 */
	private EClass numberEClass = null;

	private EClass fieldTypeEClass = null;

	private EClass referenceEClass = null;

	private EClass metadataEClass = null;

	private EClass iMetaEClass = null;

	private EClass i18nEClass = null;

	private EClass enumerationEClass = null;

	private EClass enumValueEClass = null;

	private EClass fieldListEClass = null;

	private EClass aliasListEClass = null;

	private EClass fieldReferenceEClass = null;

	private EClass polymorphicReferenceEClass = null;

	private EClass metamodelRepositoryEClass = null;

	private EClass iElementEClass = null;

	private EClass screenEClass = null;

	private EClass corePermisionEClass = null;

	private EClass inheritReferenceEClass = null;

	private EClass objectReferenceEClass = null;

	private EClass commentEClass = null;

	private EClass erpTypeExpressionEClass = null;

	/**
	 * The EEnum fields get classifier IDs 46 to 58 from createEEnum, after the forty-six classes.
	 * Their literals are added only near the end of initializePackageContents(), so an enum read
	 * in between has no literals.
	 */
	private EEnum foVisibilityEEnum = null;

	private EEnum infosystemFieldTypeEEnum = null;

	private EEnum keyTypeEEnum = null;

	private EEnum keyStatusEEnum = null;

	private EEnum varTabProtectionEEnum = null;

	private EEnum screenProtectionEEnum = null;

	private EEnum referenceSelectionEEnum = null;

	private EEnum encodingEEnum = null;

	private EEnum referenceTypeEEnum = null;

	private EEnum structureTypeEEnum = null;

	private EEnum groupSelectabilityEEnum = null;

	private EEnum viewTypeEEnum = null;

	private EEnum inheritTypeEEnum = null;

	/**
	 * Becomes the Expression data type, which initializePackageContents() maps to java.lang.String
	 * rather than to a model-specific instance class.
	 */
	private EDataType expressionEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see de.dalrivex.erp.metamodel.schema.impl.MetamodelPackageImpl#init()
	 */
	private MetamodelPackageImpl() {
		// Passes the namespace URI and the factory singleton to the base package.
		// getMetamodelFactory() later casts the stored factory back to MetamodelFactory, which
		// works only because this exact object is handed over here.
		super("http://www.dalrivex.de/metamodel/schema", MetamodelFactory.eINSTANCE);
	}

	/**
	 * A single static flag per loaded class. Once it is true, init() skips all building and
	 * answers from the registry, even when asked from another thread or caller.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static MetamodelPackage init() {
		// On a repeated call, this returns whatever the registry holds under the URI, cast to
		// MetamodelPackage; a different kind of object stored there would cause a
		// ClassCastException. On the first call, the ternary below reuses a MetamodelPackageImpl
		// already registered under the URI, and otherwise constructs a fresh one.
		if (isInited)
			return (MetamodelPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.dalrivex.de/metamodel/schema");

		// Obtain or create and register package
		MetamodelPackageImpl theMetamodelPackage = (MetamodelPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.dalrivex.de/metamodel/schema") instanceof MetamodelPackageImpl
				? EPackage.Registry.INSTANCE.get("http://www.dalrivex.de/metamodel/schema") : new MetamodelPackageImpl());

		// The flag is set before the contents are built. A call to init() made while creation or
		// initialization is still running therefore takes the registry branch above instead of
		// starting a second build.
		isInited = true;

		// Create package meta-data objects
		theMetamodelPackage.createPackageContents();

		// Initialize created meta-data
		theMetamodelPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theMetamodelPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.dalrivex.de/metamodel/schema", theMetamodelPackage);
		// The returned instance is the same object just stored under the namespace URI, so later
		// registry lookups and later init() calls yield it too.
		return theMetamodelPackage;
	}

	/**
	 * Returns the Field class itself. The getField_* accessors below index its list of own
	 * features, which holds only the seventeen features Field declares, not the inherited ones.
	 */
	@Override
	public EClass getField() {
		return fieldEClass;
	}

	/**
	 * Reads position 0 of Field's own features, although createPackageContents() gave this
	 * attribute feature ID 2. The list holds only Field's own features in creation order, while
	 * the ID counts on after the two features inherited through Element: IElement's comment
	 * reference (ID 0) and Element's name attribute (ID 1).
	 */
	@Override
	public EAttribute getField_EnglishName() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getField_Description() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getField_Vartab() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getField_SkipField() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getField_Translated() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getField_Array() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Casts to EReference because position 6 was filled by the seventh create call,
	 * createEReference(fieldEClass, 8). Reordering those calls without changing these indices
	 * would make a cast like this throw ClassCastException or return the wrong feature.
	 */
	@Override
	public EReference getField_ErpType() {
		return (EReference)fieldEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getField_Label() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getField_Heading() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getField_ScreenVisibility() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getField_FoVisibility() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getField_Deprecated() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EReference getField_AliasList() {
		return (EReference)fieldEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Returns the attribute at position 13. createExtendedMetaDataAnnotations() attaches the only
	 * feature-level annotation in this package to it.
	 */
	@Override
	public EAttribute getField_Table() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Position 14 holds the second ERPType-typed containment reference of Field.
	 * initializePackageContents() sets it with different uniqueness and ordering flags from
	 * erpType at position 6.
	 */
	@Override
	public EReference getField_NewErpType() {
		return (EReference)fieldEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EAttribute getField_ShowPriority() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EAttribute getField_ChangePriority() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EClass getAlias() {
		return aliasEClass;
	}

	/**
	 * Alias declares one feature, so its reference sits at position 0. It was created with ID 0
	 * because Alias has no supertypes.
	 */
	@Override
	public EReference getAlias_Value() {
		return (EReference)aliasEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getFunction() {
		return functionEClass;
	}

	@Override
	public EClass getERPType() {
		return erpTypeEClass;
	}

	@Override
	public EClass getABASResource() {
		return abasResourceEClass;
	}

	@Override
	public EClass getABASPeriod() {
		return abasPeriodEClass;
	}

	@Override
	public EClass getABASReference() {
		return abasReferenceEClass;
	}

	@Override
	public EClass getABASDouble() {
		return abasDoubleEClass;
	}

	@Override
	public EClass getABASBoolean() {
		return abasBooleanEClass;
	}

	@Override
	public EClass getABASText() {
		return abasTextEClass;
	}

	/**
	 * Reads position 0, which here equals the creation ID 0. ABASText's only supertype, ERPType,
	 * declares no features, so no inherited IDs come first.
	 */
	@Override
	public EAttribute getABASText_N() {
		return (EAttribute)abasTextEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getABASText_Encoding() {
		return (EAttribute)abasTextEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getABASText_Trim() {
		return (EAttribute)abasTextEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getABASText_Multiline() {
		return (EAttribute)abasTextEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getABASText_Normed() {
		return (EAttribute)abasTextEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getABASDate() {
		return abasDateEClass;
	}

	@Override
	public EClass getABASCounter() {
		return abasCounterEClass;
	}

	@Override
	public EClass getABASTime() {
		return abasTimeEClass;
	}

	@Override
	public EClass getABASYear() {
		return abasYearEClass;
	}

	@Override
	public EClass getABASEnumeration() {
		return abasEnumerationEClass;
	}

	/**
	 * The single attribute of ABASEnumeration. initializePackageContents() makes it a required int
	 * with bounds 1..1.
	 */
	@Override
	public EAttribute getABASEnumeration_Id() {
		return (EAttribute)abasEnumerationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getInfosystem() {
		return infosystemEClass;
	}

	/**
	 * Position 0, but created with ID 6. Infosystem inherits six features through
	 * IStructuredElement: IMeta's meta, name and description, IElement's comment, and
	 * IStructuredElement's own structureList and i18n.
	 */
	@Override
	public EAttribute getInfosystem_Id() {
		return (EAttribute)infosystemEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDatabase() {
		return databaseEClass;
	}

	/**
	 * Position 0 of Database's own features. initializePackageContents() pairs it with
	 * getKey_Database() as mutual opposites, which is why both getters must point at the right
	 * positions.
	 */
	@Override
	public EReference getDatabase_Keys() {
		return (EReference)databaseEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDatabase_Number() {
		return (EAttribute)databaseEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDatabase_Abbreviation() {
		return (EAttribute)databaseEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDatabase_UserDefinable() {
		return (EAttribute)databaseEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDatabase_Type() {
		return (EAttribute)databaseEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getDatabase_Permissions() {
		return (EReference)databaseEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getDatabase_Hidden() {
		return (EAttribute)databaseEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getDatabase_IsMasterData() {
		return (EAttribute)databaseEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getDatabase_Classname() {
		return (EAttribute)databaseEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getStructure() {
		return structureEClass;
	}

	/**
	 * Position 0, created with ID 4. Structure takes three features from IMeta and one from
	 * IElement before its own twelve.
	 */
	@Override
	public EAttribute getStructure_Prefix() {
		return (EAttribute)structureEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStructure_Namespace() {
		return (EAttribute)structureEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * A reference from one Structure to another. Since it is not containment, the target remains
	 * owned elsewhere and may be a proxy resolved on access.
	 */
	@Override
	public EReference getStructure_Supertype() {
		return (EReference)structureEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getStructure_DbNumber() {
		return (EAttribute)structureEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getStructure_RepresentativeField() {
		return (EReference)structureEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getStructure_HeadFieldList() {
		return (EReference)structureEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getStructure_TableFieldList() {
		return (EReference)structureEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getStructure_StructureType() {
		return (EAttribute)structureEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getStructure_Screens() {
		return (EReference)structureEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getStructure_SymbolicName() {
		return (EAttribute)structureEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getStructure_CName() {
		return (EAttribute)structureEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Last of Structure's own features, at position 11. initializePackageContents() marks it
	 * transient, so its value is not written when a model is saved.
	 */
	@Override
	public EAttribute getStructure_HasTableContent() {
		return (EAttribute)structureEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getIStructuredElement() {
		return iStructuredElementEClass;
	}

	/**
	 * Position 0 of IStructuredElement's own features, created with ID 4. It is inherited by both
	 * Infosystem and Database.
	 */
	@Override
	public EReference getIStructuredElement_StructureList() {
		return (EReference)iStructuredElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getIStructuredElement_I18n() {
		return (EReference)iStructuredElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getElement() {
		return elementEClass;
	}

	/**
	 * Element's only own attribute, created with ID 1 after IElement's comment reference. Field
	 * and Reference inherit it and number their own features from 2.
	 */
	@Override
	public EAttribute getElement_Name() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getKey() {
		return keyEClass;
	}

	@Override
	public EAttribute getKey_Name() {
		return (EAttribute)keyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getKey_Type() {
		return (EAttribute)keyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getKey_Status() {
		return (EAttribute)keyEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getKey_Number() {
		return (EAttribute)keyEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Reads position 7 even though it is listed before getKey_InternalName at position 4. The
	 * indices follow the order of the create calls for keyEClass, not the order of the getters
	 * here.
	 */
	@Override
	public EAttribute getKey_Groups() {
		return (EAttribute)keyEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getKey_ItemPrep() {
		return (EAttribute)keyEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getKey_InternalName() {
		return (EAttribute)keyEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getKey_Fields() {
		return (EAttribute)keyEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6 is the only reference among Key's nine features, created by
	 * createEReference(keyEClass, 6). It is the opposite end of getDatabase_Keys().
	 */
	@Override
	public EReference getKey_Database() {
		return (EReference)keyEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getFreeText() {
		return freeTextEClass;
	}

	@Override
	public EClass getFiscalYear() {
		return fiscalYearEClass;
	}

	@Override
	public EClass getABASInteger() {
		return abasIntegerEClass;
	}

	@Override
	public EClass getABASCustomEnumeration() {
		return abasCustomEnumerationEClass;
	}

	@Override
	public EClass getGroup() {
		return groupEClass;
	}

	/**
	 * Position 0, created with ID 16. Group extends Structure, whose features occupy IDs 0 through
	 * 15.
	 */
	@Override
	public EAttribute getGroup_Number() {
		return (EAttribute)groupEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the abstract Number class. ABASDouble and ABASInteger extend it and so inherit
	 * positiveOnly.
	 */
	@Override
	public EClass getNumber() {
		return numberEClass;
	}

	@Override
	public EAttribute getNumber_PositiveOnly() {
		return (EAttribute)numberEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getFieldType() {
		return fieldTypeEClass;
	}

	@Override
	public EClass getReference() {
		return referenceEClass;
	}

	/**
	 * Position 0, created with ID 2. Reference extends Element and inherits IDs 0 and 1.
	 * InheritReference and ObjectReference in turn number their own features from 7.
	 */
	@Override
	public EReference getReference_ReferencedStructure() {
		return (EReference)referenceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReference_Prefix() {
		return (EAttribute)referenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns an Element-typed containment reference whose name is used exactly as spelled in
	 * initializePackageContents(). Renaming one side alone would break the link between getter and
	 * feature name.
	 */
	@Override
	public EReference getReference_DefaultOverrridenAttributes() {
		return (EReference)referenceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getReference_Fields() {
		return (EReference)referenceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getReference_ReferencedDatabase() {
		return (EReference)referenceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getMetadata() {
		return metadataEClass;
	}

	@Override
	public EAttribute getMetadata_Dev() {
		return (EAttribute)metadataEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMetadata_Audit() {
		return (EAttribute)metadataEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getMetadata_Version() {
		return (EAttribute)metadataEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getIMeta() {
		return iMetaEClass;
	}

	/**
	 * Position 0 of IMeta's features, a containment reference to Metadata. Structure and
	 * IStructuredElement inherit it as their first feature, ID 0.
	 */
	@Override
	public EReference getIMeta_Meta() {
		return (EReference)iMetaEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getIMeta_Name() {
		return (EAttribute)iMetaEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getIMeta_Description() {
		return (EAttribute)iMetaEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getI18n() {
		return i18nEClass;
	}

	@Override
	public EAttribute getI18n_Id() {
		return (EAttribute)i18nEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEnumeration() {
		return enumerationEClass;
	}

	@Override
	public EAttribute getEnumeration_Name() {
		return (EAttribute)enumerationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getEnumeration_Id() {
		return (EAttribute)enumerationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getEnumeration_I18n() {
		return (EReference)enumerationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3 of Enumeration's own features. Unlike most list references here, it is not
	 * containment, so the EnumValue objects it lists must be owned elsewhere.
	 */
	@Override
	public EReference getEnumeration_Values() {
		return (EReference)enumerationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getEnumValue() {
		return enumValueEClass;
	}

	@Override
	public EAttribute getEnumValue_Id() {
		return (EAttribute)enumValueEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getEnumValue_Code() {
		return (EAttribute)enumValueEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getFieldList() {
		return fieldListEClass;
	}

	@Override
	public EReference getFieldList_Fields() {
		return (EReference)fieldListEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAliasList() {
		return aliasListEClass;
	}

	@Override
	public EReference getAliasList_Aliases() {
		return (EReference)aliasListEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getFieldReference() {
		return fieldReferenceEClass;
	}

	@Override
	public EReference getFieldReference_ReferencedField() {
		return (EReference)fieldReferenceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFieldReference_OverriddenAttributes() {
		return (EReference)fieldReferenceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getPolymorphicReference() {
		return polymorphicReferenceEClass;
	}

	/**
	 * Position 0, created with ID 1. ERPType adds no features and IElement adds its comment
	 * reference at ID 0.
	 */
	@Override
	public EReference getPolymorphicReference_References() {
		return (EReference)polymorphicReferenceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPolymorphicReference_Name() {
		return (EAttribute)polymorphicReferenceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getPolymorphicReference_Identifier() {
		return (EAttribute)polymorphicReferenceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getMetamodelRepository() {
		return metamodelRepositoryEClass;
	}

	/**
	 * The repository's three references, at positions 0 to 2, are the containment lists for
	 * databases, infosystems and polymorphic references.
	 */
	@Override
	public EReference getMetamodelRepository_Databases() {
		return (EReference)metamodelRepositoryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getMetamodelRepository_Infosystems() {
		return (EReference)metamodelRepositoryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMetamodelRepository_Polymorphs() {
		return (EReference)metamodelRepositoryEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getIElement() {
		return iElementEClass;
	}

	/**
	 * IElement's single reference, feature ID 0 everywhere it is inherited. That is why subclasses
	 * that take a second supertype start their own IDs later.
	 */
	@Override
	public EReference getIElement_Comment() {
		return (EReference)iElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getScreen() {
		return screenEClass;
	}

	@Override
	public EReference getScreen_I18n() {
		return (EReference)screenEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getScreen_OldI18n() {
		return (EReference)screenEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getScreen_Screen() {
		return (EAttribute)screenEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getScreen_Type() {
		return (EAttribute)screenEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getScreen_Permissions() {
		return (EReference)screenEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getCorePermision() {
		return corePermisionEClass;
	}

	@Override
	public EAttribute getCorePermision_ConfigurationVariable() {
		return (EAttribute)corePermisionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCorePermision_Selectability() {
		return (EAttribute)corePermisionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getInheritReference() {
		return inheritReferenceEClass;
	}

	/**
	 * Position 0, created with ID 7. It is the only feature InheritReference adds to the seven it
	 * inherits through Reference and Element.
	 */
	@Override
	public EAttribute getInheritReference_Type() {
		return (EAttribute)inheritReferenceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getObjectReference() {
		return objectReferenceEClass;
	}

	/**
	 * Position 0, created with ID 7, like InheritReference's type. The two classes extend
	 * Reference separately, so their own IDs overlap without conflict.
	 */
	@Override
	public EAttribute getObjectReference_Selection() {
		return (EAttribute)objectReferenceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getObjectReference_ReferenceType() {
		return (EAttribute)objectReferenceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getObjectReference_ViewType() {
		return (EAttribute)objectReferenceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getComment() {
		return commentEClass;
	}

	@Override
	public EAttribute getComment_Comment() {
		return (EAttribute)commentEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getERPTypeExpression() {
		return erpTypeExpressionEClass;
	}

	/**
	 * ERPTypeExpression's only attribute. initializePackageContents() makes it required with
	 * bounds 1..1.
	 */
	@Override
	public EAttribute getERPTypeExpression_Expression() {
		return (EAttribute)erpTypeExpressionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the enum object created with classifier ID 46. Its three literals are present only
	 * after initializePackageContents() has run.
	 */
	@Override
	public EEnum getFOVisibility() {
		return foVisibilityEEnum;
	}

	@Override
	public EEnum getInfosystemFieldType() {
		return infosystemFieldTypeEEnum;
	}

	@Override
	public EEnum getKeyType() {
		return keyTypeEEnum;
	}

	@Override
	public EEnum getKeyStatus() {
		return keyStatusEEnum;
	}

	@Override
	public EEnum getVarTabProtection() {
		return varTabProtectionEEnum;
	}

	@Override
	public EEnum getScreenProtection() {
		return screenProtectionEEnum;
	}

	@Override
	public EEnum getReferenceSelection() {
		return referenceSelectionEEnum;
	}

	@Override
	public EEnum getEncoding() {
		return encodingEEnum;
	}

	@Override
	public EEnum getReferenceType() {
		return referenceTypeEEnum;
	}

	@Override
	public EEnum getStructureType() {
		return structureTypeEEnum;
	}

	@Override
	public EEnum getGroupSelectability() {
		return groupSelectabilityEEnum;
	}

	@Override
	public EEnum getViewType() {
		return viewTypeEEnum;
	}

	@Override
	public EEnum getInheritType() {
		return inheritTypeEEnum;
	}

	/**
	 * Returns the only data type in the package, ID 59, which has no literals and is backed by
	 * java.lang.String.
	 */
	@Override
	public EDataType getExpression() {
		return expressionEDataType;
	}

	/**
	 * Casts the factory passed to the base constructor. It is the same MetamodelFactory.eINSTANCE,
	 * provided nothing has replaced the package's factory since.
	 */
	@Override
	public MetamodelFactory getMetamodelFactory() {
		return (MetamodelFactory)getEFactoryInstance();
	}

	/**
	 * A per-instance guard, unlike the static isInited. It stops createPackageContents() from
	 * making a second set of classifiers if called again on the same package.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Later calls return at once, so the classifier fields keep the objects made on the first
		// call and the getters stay consistent.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		fieldEClass = createEClass(0);
		// The second argument is the feature ID, not the list position. Field's IDs run from 2 to
		// 18 because IDs 0 and 1 belong to features inherited through Element. Each call appends
		// to fieldEClass's own feature list, and that append order fixes the positions 0 to 16
		// read by the getField_* methods.
		createEAttribute(fieldEClass, 2);
		createEAttribute(fieldEClass, 3);
		createEAttribute(fieldEClass, 4);
		createEAttribute(fieldEClass, 5);
		createEAttribute(fieldEClass, 6);
		createEAttribute(fieldEClass, 7);
		// Although numbered 8, this becomes position 6 of Field's list, the seventh feature
		// created. That is why getField_ErpType() reads index 6.
		createEReference(fieldEClass, 8);
		createEAttribute(fieldEClass, 9);
		createEAttribute(fieldEClass, 10);
		createEAttribute(fieldEClass, 11);
		createEAttribute(fieldEClass, 12);
		createEAttribute(fieldEClass, 13);
		createEReference(fieldEClass, 14);
		createEAttribute(fieldEClass, 15);
		createEReference(fieldEClass, 16);
		createEAttribute(fieldEClass, 17);
		createEAttribute(fieldEClass, 18);

		// Class IDs run 0 to 45 without gaps, in the order of these calls. Each call also appends
		// the class to the package's classifier list, so that list follows the same order.
		aliasEClass = createEClass(1);
		createEReference(aliasEClass, 0);

		functionEClass = createEClass(2);

		erpTypeEClass = createEClass(3);

		abasResourceEClass = createEClass(4);

		abasPeriodEClass = createEClass(5);

		abasReferenceEClass = createEClass(6);

		abasDoubleEClass = createEClass(7);

		abasBooleanEClass = createEClass(8);

		abasTextEClass = createEClass(9);
		// ABASText's IDs start at 0 because ERPType, its only supertype, creates no features. Here
		// ID and list position coincide.
		createEAttribute(abasTextEClass, 0);
		createEAttribute(abasTextEClass, 1);
		createEAttribute(abasTextEClass, 2);
		createEAttribute(abasTextEClass, 3);
		createEAttribute(abasTextEClass, 4);

		abasDateEClass = createEClass(10);

		abasCounterEClass = createEClass(11);

		abasTimeEClass = createEClass(12);

		abasYearEClass = createEClass(13);

		abasEnumerationEClass = createEClass(14);
		createEAttribute(abasEnumerationEClass, 0);

		infosystemEClass = createEClass(15);
		// ID 6 continues after the six features Infosystem inherits through IStructuredElement;
		// see the creation calls for iStructuredElementEClass below, which use IDs 4 and 5.
		createEAttribute(infosystemEClass, 6);

		databaseEClass = createEClass(16);
		// Database's feature IDs 6 to 14 follow the same inherited count as Infosystem, since both
		// have IStructuredElement as their only supertype.
		createEReference(databaseEClass, 6);
		createEAttribute(databaseEClass, 7);
		createEAttribute(databaseEClass, 8);
		createEAttribute(databaseEClass, 9);
		createEAttribute(databaseEClass, 10);
		createEReference(databaseEClass, 11);
		createEAttribute(databaseEClass, 12);
		createEAttribute(databaseEClass, 13);
		createEAttribute(databaseEClass, 14);

		structureEClass = createEClass(17);
		// Starting at 4 reflects the three IMeta features and one IElement feature that Structure
		// inherits. That count relies on the two supertypes being added in
		// initializePackageContents().
		createEAttribute(structureEClass, 4);
		createEAttribute(structureEClass, 5);
		createEReference(structureEClass, 6);
		createEAttribute(structureEClass, 7);
		createEReference(structureEClass, 8);
		createEReference(structureEClass, 9);
		createEReference(structureEClass, 10);
		createEAttribute(structureEClass, 11);
		createEReference(structureEClass, 12);
		createEAttribute(structureEClass, 13);
		createEAttribute(structureEClass, 14);
		createEAttribute(structureEClass, 15);

		iStructuredElementEClass = createEClass(18);
		// IStructuredElement has the same two supertypes as Structure, so its own two references
		// also take IDs 4 and 5.
		createEReference(iStructuredElementEClass, 4);
		createEReference(iStructuredElementEClass, 5);

		elementEClass = createEClass(19);
		// Element's name gets ID 1 because IElement's comment reference is ID 0.
		createEAttribute(elementEClass, 1);

		keyEClass = createEClass(20);
		// Key has no supertypes, so IDs 0 to 8 equal list positions 0 to 8, with the one reference
		// at 6.
		createEAttribute(keyEClass, 0);
		createEAttribute(keyEClass, 1);
		createEAttribute(keyEClass, 2);
		createEAttribute(keyEClass, 3);
		createEAttribute(keyEClass, 4);
		createEAttribute(keyEClass, 5);
		createEReference(keyEClass, 6);
		createEAttribute(keyEClass, 7);
		createEAttribute(keyEClass, 8);

		freeTextEClass = createEClass(21);

		fiscalYearEClass = createEClass(22);

		abasIntegerEClass = createEClass(23);

		abasCustomEnumerationEClass = createEClass(24);

		groupEClass = createEClass(25);
		// ID 16 is the next after Structure's last feature, hasTableContent at 15, because Group
		// extends Structure.
		createEAttribute(groupEClass, 16);

		numberEClass = createEClass(26);
		// Number has ERPType as its only supertype, which brings no features, so positiveOnly
		// takes ID 0.
		createEAttribute(numberEClass, 0);

		fieldTypeEClass = createEClass(27);

		referenceEClass = createEClass(28);
		// Reference's IDs 2 to 6 continue after Element's two features, mixing references at 2, 4,
		// 5 and 6 with one attribute at 3.
		createEReference(referenceEClass, 2);
		createEAttribute(referenceEClass, 3);
		createEReference(referenceEClass, 4);
		createEReference(referenceEClass, 5);
		createEReference(referenceEClass, 6);

		metadataEClass = createEClass(29);
		createEAttribute(metadataEClass, 0);
		createEAttribute(metadataEClass, 1);
		createEAttribute(metadataEClass, 2);

		iMetaEClass = createEClass(30);
		createEReference(iMetaEClass, 0);
		createEAttribute(iMetaEClass, 1);
		createEAttribute(iMetaEClass, 2);

		i18nEClass = createEClass(31);
		createEAttribute(i18nEClass, 0);

		enumerationEClass = createEClass(32);
		createEAttribute(enumerationEClass, 0);
		createEAttribute(enumerationEClass, 1);
		createEReference(enumerationEClass, 2);
		createEReference(enumerationEClass, 3);

		enumValueEClass = createEClass(33);
		createEAttribute(enumValueEClass, 0);
		createEAttribute(enumValueEClass, 1);

		fieldListEClass = createEClass(34);
		createEReference(fieldListEClass, 0);

		aliasListEClass = createEClass(35);
		createEReference(aliasListEClass, 0);

		fieldReferenceEClass = createEClass(36);
		createEReference(fieldReferenceEClass, 0);
		createEReference(fieldReferenceEClass, 1);

		polymorphicReferenceEClass = createEClass(37);
		// ID 1 follows IElement's comment at 0; ERPType, the other supertype, contributes nothing.
		createEReference(polymorphicReferenceEClass, 1);
		createEAttribute(polymorphicReferenceEClass, 2);
		createEAttribute(polymorphicReferenceEClass, 3);

		metamodelRepositoryEClass = createEClass(38);
		// MetamodelRepository has no supertypes, so its three references take IDs 0 to 2.
		createEReference(metamodelRepositoryEClass, 0);
		createEReference(metamodelRepositoryEClass, 1);
		createEReference(metamodelRepositoryEClass, 2);

		iElementEClass = createEClass(39);
		createEReference(iElementEClass, 0);

		screenEClass = createEClass(40);
		// Screen has no supertypes, so its IDs 0 to 4 equal the positions the getScreen_* methods
		// read.
		createEReference(screenEClass, 0);
		createEReference(screenEClass, 1);
		createEAttribute(screenEClass, 2);
		createEAttribute(screenEClass, 3);
		createEReference(screenEClass, 4);

		corePermisionEClass = createEClass(41);
		createEAttribute(corePermisionEClass, 0);
		createEAttribute(corePermisionEClass, 1);

		inheritReferenceEClass = createEClass(42);
		// ID 7 is the first after Reference's IDs 2 to 6 and Element's 0 and 1.
		createEAttribute(inheritReferenceEClass, 7);

		objectReferenceEClass = createEClass(43);
		// ObjectReference reuses IDs 7 to 9, independent of InheritReference, because each numbers
		// only within its own supertype chain.
		createEAttribute(objectReferenceEClass, 7);
		createEAttribute(objectReferenceEClass, 8);
		createEAttribute(objectReferenceEClass, 9);

		commentEClass = createEClass(44);
		createEAttribute(commentEClass, 0);

		erpTypeExpressionEClass = createEClass(45);
		createEAttribute(erpTypeExpressionEClass, 0);

		// Create enums
		foVisibilityEEnum = createEEnum(46);
		// Enum classifier IDs continue from the classes, 46 to 58, and the Expression data type
		// then takes 59, so classes, enums and the data type share one ID sequence.
		infosystemFieldTypeEEnum = createEEnum(47);
		keyTypeEEnum = createEEnum(48);
		keyStatusEEnum = createEEnum(49);
		varTabProtectionEEnum = createEEnum(50);
		screenProtectionEEnum = createEEnum(51);
		referenceSelectionEEnum = createEEnum(52);
		encodingEEnum = createEEnum(53);
		referenceTypeEEnum = createEEnum(54);
		structureTypeEEnum = createEEnum(55);
		groupSelectabilityEEnum = createEEnum(56);
		viewTypeEEnum = createEEnum(57);
		inheritTypeEEnum = createEEnum(58);

		// Create data types
		expressionEDataType = createEDataType(59);
	}

	/**
	 * A per-instance guard for initializePackageContents(). That method ends by placing the
	 * package in a resource named by its namespace URI and by attaching the extended metadata
	 * annotations.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Relies on createPackageContents() having run before. Without it the class fields are
		// null and the first supertype call below throws NullPointerException.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("schema");
		// Sets the prefix used for this package's namespace in serialized documents.
		setNsPrefix("de.dalrivex.erp.metamodel.schema");
		// Uses the same URI string that init() uses for the registry and that the resource created
		// at the end of this method is named after.
		setNsURI("http://www.dalrivex.de/metamodel/schema");

		// Add supertypes to classes
		fieldEClass.getESuperTypes().add(this.getElement());
		// Most ERPType subclasses are listed one by one. Only ABASDouble, ABASInteger and FreeText
		// reach ERPType indirectly, through Number or ABASText.
		functionEClass.getESuperTypes().add(this.getERPType());
		abasResourceEClass.getESuperTypes().add(this.getERPType());
		abasPeriodEClass.getESuperTypes().add(this.getERPType());
		abasReferenceEClass.getESuperTypes().add(this.getERPType());
		// ABASDouble gets Number as its supertype and therefore inherits positiveOnly. Its own
		// feature list stays empty.
		abasDoubleEClass.getESuperTypes().add(this.getNumber());
		abasBooleanEClass.getESuperTypes().add(this.getERPType());
		abasTextEClass.getESuperTypes().add(this.getERPType());
		abasDateEClass.getESuperTypes().add(this.getERPType());
		abasCounterEClass.getESuperTypes().add(this.getERPType());
		abasTimeEClass.getESuperTypes().add(this.getERPType());
		abasYearEClass.getESuperTypes().add(this.getERPType());
		abasEnumerationEClass.getESuperTypes().add(this.getERPType());
		infosystemEClass.getESuperTypes().add(this.getIStructuredElement());
		databaseEClass.getESuperTypes().add(this.getIStructuredElement());
		// Structure's supertypes are added in the order IMeta, then IElement. That order is what
		// places IMeta's three features at IDs 0 to 2 and IElement's comment at 3, before the own
		// features numbered from 4.
		structureEClass.getESuperTypes().add(this.getIMeta());
		structureEClass.getESuperTypes().add(this.getIElement());
		iStructuredElementEClass.getESuperTypes().add(this.getIMeta());
		iStructuredElementEClass.getESuperTypes().add(this.getIElement());
		elementEClass.getESuperTypes().add(this.getIElement());
		// FreeText extends ABASText and so inherits n, encoding, trim, multiline and normed
		// without declaring any features.
		freeTextEClass.getESuperTypes().add(this.getABASText());
		fiscalYearEClass.getESuperTypes().add(this.getERPType());
		abasIntegerEClass.getESuperTypes().add(this.getNumber());
		abasCustomEnumerationEClass.getESuperTypes().add(this.getERPType());
		// Group extends Structure and so inherits both of Structure's supertypes and all sixteen
		// features through ID 15.
		groupEClass.getESuperTypes().add(this.getStructure());
		numberEClass.getESuperTypes().add(this.getERPType());
		referenceEClass.getESuperTypes().add(this.getElement());
		polymorphicReferenceEClass.getESuperTypes().add(this.getERPType());
		// PolymorphicReference has two supertypes, ERPType and IElement, so it can serve as a
		// field type and also carry a comment.
		polymorphicReferenceEClass.getESuperTypes().add(this.getIElement());
		// InheritReference and ObjectReference both extend Reference and so inherit its referenced
		// structure, database and field overrides.
		inheritReferenceEClass.getESuperTypes().add(this.getReference());
		objectReferenceEClass.getESuperTypes().add(this.getReference());
		erpTypeExpressionEClass.getESuperTypes().add(this.getERPType());

		// Initialize classes and features; add operations and parameters
		initEClass(fieldEClass, Field.class, "Field", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The arguments are: feature, type, name, default literal, lower bound, upper bound,
		// container class, then the flags transient, volatile, changeable, unsettable, id, unique,
		// derived and ordered. Bounds 0..1 make the attribute optional and single-valued.
		initEAttribute(getField_EnglishName(), ecorePackage.getEString(), "englishName", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_Description(), ecorePackage.getEString(), "description", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_Vartab(), this.getVarTabProtection(), "vartab", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_SkipField(), ecorePackage.getEBoolean(), "skipField", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default is given as the literal "false" and is converted when the default value is
		// read, so an unset translated flag yields false.
		initEAttribute(getField_Translated(), ecorePackage.getEBoolean(), "translated", "false", 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_Array(), ecorePackage.getEInt(), "array", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// For references, the third argument is the opposite feature and the flags are transient,
		// volatile, changeable, containment, resolve proxies, unsettable, unique, derived and
		// ordered. With containment true, the Field owns its ERPType object, which has a single
		// container at a time.
		initEReference(getField_ErpType(), this.getERPType(), null, "erpType", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_Label(), ecorePackage.getEString(), "label", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_Heading(), ecorePackage.getEString(), "heading", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_ScreenVisibility(), this.getScreenProtection(), "screenVisibility", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_FoVisibility(), this.getFOVisibility(), "foVisibility", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_Deprecated(), ecorePackage.getEBoolean(), "deprecated", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A containment reference to one AliasList. Each Alias inside that list in turn contains
		// its own Field, so fields can nest through aliases.
		initEReference(getField_AliasList(), this.getAliasList(), null, "aliasList", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Besides the default literal "false", this is the only attribute of Field flagged as not
		// ordered.
		initEAttribute(getField_Table(), ecorePackage.getEBoolean(), "table", "false", 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Single-valued like erpType, but flagged not unique and not ordered. These flags differ
		// from those of erpType at position 6.
		initEReference(getField_NewErpType(), this.getERPType(), null, "newErpType", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getField_ShowPriority(), ecorePackage.getEString(), "showPriority", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_ChangePriority(), ecorePackage.getEString(), "changePriority", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(aliasEClass, Alias.class, "Alias", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1 makes the contained Field required on every Alias, which matters for
		// validation.
		initEReference(getAlias_Value(), this.getField(), null, "value", null, 1, 1, Alias.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(functionEClass, Function.class, "Function", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// ERPType is both abstract and an interface, so it cannot be instantiated directly. Its
		// concrete subclasses supply instances.
		initEClass(erpTypeEClass, ERPType.class, "ERPType", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abasResourceEClass, ABASResource.class, "ABASResource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abasPeriodEClass, ABASPeriod.class, "ABASPeriod", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abasReferenceEClass, ABASReference.class, "ABASReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abasDoubleEClass, ABASDouble.class, "ABASDouble", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abasBooleanEClass, ABASBoolean.class, "ABASBoolean", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abasTextEClass, ABASText.class, "ABASText", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An int attribute with bounds 0..1 and no default literal on ABASText, inherited by
		// FreeText.
		initEAttribute(getABASText_N(), ecorePackage.getEInt(), "n", null, 0, 1, ABASText.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getABASText_Encoding(), this.getEncoding(), "encoding", null, 0, 1, ABASText.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getABASText_Trim(), ecorePackage.getEBoolean(), "trim", null, 0, 1, ABASText.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getABASText_Multiline(), ecorePackage.getEBoolean(), "multiline", null, 0, 1, ABASText.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getABASText_Normed(), ecorePackage.getEBoolean(), "normed", null, 0, 1, ABASText.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(abasDateEClass, ABASDate.class, "ABASDate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abasCounterEClass, ABASCounter.class, "ABASCounter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abasTimeEClass, ABASTime.class, "ABASTime", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abasYearEClass, ABASYear.class, "ABASYear", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abasEnumerationEClass, ABASEnumeration.class, "ABASEnumeration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1 makes the enumeration id required, unlike the optional id attributes on
		// Enumeration and EnumValue.
		initEAttribute(getABASEnumeration_Id(), ecorePackage.getEInt(), "id", null, 1, 1, ABASEnumeration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(infosystemEClass, Infosystem.class, "Infosystem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInfosystem_Id(), ecorePackage.getEInt(), "id", null, 1, 1, Infosystem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(databaseEClass, Database.class, "Database", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Containment list with -1 as the unbounded upper bound, and getKey_Database() as its
		// opposite. Adding a Key here updates that Key's database reference, and setting the Key's
		// database adds it here.
		initEReference(getDatabase_Keys(), this.getKey(), this.getKey_Database(), "keys", null, 0, -1, Database.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required int with bounds 1..1. The number attribute on Key, by contrast, is optional.
		initEAttribute(getDatabase_Number(), ecorePackage.getEInt(), "number", null, 1, 1, Database.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatabase_Abbreviation(), ecorePackage.getEString(), "abbreviation", null, 0, 1, Database.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatabase_UserDefinable(), ecorePackage.getEBoolean(), "userDefinable", null, 0, 1, Database.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatabase_Type(), ecorePackage.getEString(), "type", null, 0, 1, Database.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Single-valued containment of a CorePermision. Screen has a reference of the same shape
		// with the same name.
		initEReference(getDatabase_Permissions(), this.getCorePermision(), null, "permissions", null, 0, 1, Database.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Defaults to the literal "false", so a Database whose hidden flag was never set reads as
		// not hidden.
		initEAttribute(getDatabase_Hidden(), ecorePackage.getEBoolean(), "hidden", "false", 0, 1, Database.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatabase_IsMasterData(), ecorePackage.getEBoolean(), "isMasterData", null, 0, 1, Database.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatabase_Classname(), ecorePackage.getEString(), "classname", null, 0, 1, Database.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(structureEClass, Structure.class, "Structure", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStructure_Prefix(), ecorePackage.getEString(), "prefix", null, 0, 1, Structure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStructure_Namespace(), ecorePackage.getEString(), "namespace", null, 0, 1, Structure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Not containment and resolving proxies, so a supertype in another resource is loaded
		// lazily when the reference is read.
		initEReference(getStructure_Supertype(), this.getStructure(), null, "supertype", null, 0, 1, Structure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStructure_DbNumber(), ecorePackage.getEInt(), "dbNumber", null, 0, 1, Structure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A cross reference to a Field owned elsewhere, not a copy. Resolving proxies allows that
		// Field to live in another resource.
		initEReference(getStructure_RepresentativeField(), this.getField(), null, "representativeField", null, 0, 1, Structure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Head and table fields are two separate containment references of the same FieldList
		// type. A given FieldList object can sit in only one of them at a time.
		initEReference(getStructure_HeadFieldList(), this.getFieldList(), null, "headFieldList", null, 0, 1, Structure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStructure_TableFieldList(), this.getFieldList(), null, "tableFieldList", null, 0, 1, Structure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStructure_StructureType(), this.getStructureType(), "structureType", null, 0, 1, Structure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An unbounded containment list of Screens owned by the Structure.
		initEReference(getStructure_Screens(), this.getScreen(), null, "screens", null, 0, -1, Structure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStructure_SymbolicName(), ecorePackage.getEString(), "symbolicName", null, 0, 1, Structure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStructure_CName(), ecorePackage.getEString(), "cName", null, 0, 1, Structure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient is the only flag that differs from the other Structure attributes, so this
		// value is dropped when a model is saved and read back.
		initEAttribute(getStructure_HasTableContent(), ecorePackage.getEBoolean(), "hasTableContent", null, 0, 1, Structure.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Abstract but not an interface, unlike IMeta and IElement, whose features it inherits.
		initEClass(iStructuredElementEClass, IStructuredElement.class, "IStructuredElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The list that holds the Structures of a Database or Infosystem. Containment means a
		// Structure moved into another list leaves this one.
		initEReference(getIStructuredElement_StructureList(), this.getStructure(), null, "structureList", null, 0, -1, IStructuredElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIStructuredElement_I18n(), this.getI18n(), null, "i18n", null, 0, 1, IStructuredElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(elementEClass, Element.class, "Element", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getElement_Name(), ecorePackage.getEString(), "name", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(keyEClass, Key.class, "Key", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getKey_Name(), ecorePackage.getEString(), "name", null, 0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKey_Type(), this.getKeyType(), "type", null, 0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKey_Status(), this.getKeyStatus(), "status", null, 0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKey_Number(), ecorePackage.getEInt(), "number", null, 0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKey_InternalName(), ecorePackage.getEString(), "internalName", null, 0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A many-valued string attribute flagged not unique, so the same field name may appear
		// more than once in a key's list.
		initEAttribute(getKey_Fields(), ecorePackage.getEString(), "fields", null, 0, -1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The container side of Database.keys: not containment and not resolving proxies. It stays
		// consistent with the Database's keys list through the opposite link.
		initEReference(getKey_Database(), this.getDatabase(), this.getDatabase_Keys(), "database", null, 0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Many-valued ints flagged unique, so adding a group number already present is refused.
		initEAttribute(getKey_Groups(), ecorePackage.getEInt(), "groups", null, 0, -1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKey_ItemPrep(), ecorePackage.getEString(), "itemPrep", null, 0, 1, Key.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(freeTextEClass, FreeText.class, "FreeText", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(fiscalYearEClass, FiscalYear.class, "FiscalYear", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abasIntegerEClass, ABASInteger.class, "ABASInteger", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abasCustomEnumerationEClass, ABASCustomEnumeration.class, "ABASCustomEnumeration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(groupEClass, Group.class, "Group", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Defaults to the literal "0" and is required with bounds 1..1, so an unset Group number
		// reads as 0.
		initEAttribute(getGroup_Number(), ecorePackage.getEInt(), "number", "0", 1, 1, Group.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The fully qualified name is needed for both the class literal and the container class,
		// because Number alone would name java.lang.Number.
		initEClass(numberEClass, de.dalrivex.erp.metamodel.schema.Number.class, "Number", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required boolean with bounds 1..1, inherited by ABASDouble and ABASInteger.
		initEAttribute(getNumber_PositiveOnly(), ecorePackage.getEBoolean(), "positiveOnly", null, 1, 1, de.dalrivex.erp.metamodel.schema.Number.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// FieldType is abstract with no features, and initializePackageContents() gives it no
		// supertypes and no subclasses.
		initEClass(fieldTypeEClass, FieldType.class, "FieldType", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(referenceEClass, Reference.class, "Reference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A non-containment cross reference to a Structure, alongside referencedDatabase at
		// position 4. Both resolve proxies.
		initEReference(getReference_ReferencedStructure(), this.getStructure(), null, "referencedStructure", null, 0, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReference_Prefix(), ecorePackage.getEString(), "prefix", null, 0, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A contained Element holding default attribute overrides. Its name and getter keep the
		// spelling used in the model.
		initEReference(getReference_DefaultOverrridenAttributes(), this.getElement(), null, "defaultOverrridenAttributes", null, 0, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An unbounded containment list of FieldReference objects, each pointing at an Element and
		// possibly containing overrides.
		initEReference(getReference_Fields(), this.getFieldReference(), null, "fields", null, 0, -1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReference_ReferencedDatabase(), this.getDatabase(), null, "referencedDatabase", null, 0, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(metadataEClass, Metadata.class, "Metadata", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMetadata_Dev(), ecorePackage.getEString(), "dev", null, 0, 1, Metadata.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMetadata_Audit(), ecorePackage.getEString(), "audit", null, 0, 1, Metadata.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMetadata_Version(), ecorePackage.getEString(), "version", null, 0, 1, Metadata.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// IMeta, like IElement, is an abstract interface. Structure and IStructuredElement reach
		// its three features by listing it as a supertype.
		initEClass(iMetaEClass, IMeta.class, "IMeta", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIMeta_Meta(), this.getMetadata(), null, "meta", null, 0, 1, IMeta.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIMeta_Name(), ecorePackage.getEString(), "name", null, 0, 1, IMeta.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIMeta_Description(), ecorePackage.getEString(), "description", null, 0, 1, IMeta.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(i18nEClass, I18n.class, "I18n", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getI18n_Id(), ecorePackage.getEInt(), "id", null, 0, 1, I18n.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(enumerationEClass, Enumeration.class, "Enumeration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEnumeration_Name(), ecorePackage.getEString(), "name", null, 0, 1, Enumeration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEnumeration_Id(), ecorePackage.getEInt(), "id", null, 0, 1, Enumeration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Not containment here, whereas Screen and IStructuredElement contain their I18n. An
		// Enumeration points at an I18n owned elsewhere.
		initEReference(getEnumeration_I18n(), this.getI18n(), null, "i18n", null, 0, 1, Enumeration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEnumeration_Values(), this.getEnumValue(), null, "values", null, 0, -1, Enumeration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(enumValueEClass, EnumValue.class, "EnumValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEnumValue_Id(), ecorePackage.getEInt(), "id", null, 0, 1, EnumValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEnumValue_Code(), ecorePackage.getEInt(), "code", null, 0, 1, EnumValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldListEClass, FieldList.class, "FieldList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Typed to Element, not Field, so both Field and Reference objects can sit in a field
		// list, since each extends Element.
		initEReference(getFieldList_Fields(), this.getElement(), null, "fields", null, 0, -1, FieldList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(aliasListEClass, AliasList.class, "AliasList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAliasList_Aliases(), this.getAlias(), null, "aliases", null, 0, -1, AliasList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldReferenceEClass, FieldReference.class, "FieldReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// referencedField is a resolving cross reference, while overriddenAttributes below is a
		// contained Element. One points at the source and the other holds local changes.
		initEReference(getFieldReference_ReferencedField(), this.getElement(), null, "referencedField", null, 0, 1, FieldReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFieldReference_OverriddenAttributes(), this.getElement(), null, "overriddenAttributes", null, 0, 1, FieldReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(polymorphicReferenceEClass, PolymorphicReference.class, "PolymorphicReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An unbounded non-containment list of Structures. The repository's polymorphs list
		// contains the PolymorphicReference objects themselves.
		initEReference(getPolymorphicReference_References(), this.getStructure(), null, "references", null, 0, -1, PolymorphicReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPolymorphicReference_Name(), ecorePackage.getEString(), "name", null, 0, 1, PolymorphicReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPolymorphicReference_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, PolymorphicReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(metamodelRepositoryEClass, MetamodelRepository.class, "MetamodelRepository", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The repository is the containing root for databases, infosystems and polymorphic
		// references, each an unbounded containment list.
		initEReference(getMetamodelRepository_Databases(), this.getDatabase(), null, "databases", null, 0, -1, MetamodelRepository.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMetamodelRepository_Infosystems(), this.getInfosystem(), null, "infosystems", null, 0, -1, MetamodelRepository.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMetamodelRepository_Polymorphs(), this.getPolymorphicReference(), null, "polymorphs", null, 0, -1, MetamodelRepository.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iElementEClass, IElement.class, "IElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// IElement adds a single optional contained Comment, inherited by Element, Structure,
		// IStructuredElement and PolymorphicReference.
		initEReference(getIElement_Comment(), this.getComment(), null, "comment", null, 0, 1, IElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(screenEClass, Screen.class, "Screen", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getScreen_I18n(), this.getI18n(), null, "i18n", null, 0, 1, Screen.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A second contained I18n beside i18n, with identical flags. A Screen can own two separate
		// I18n objects.
		initEReference(getScreen_OldI18n(), this.getI18n(), null, "oldI18n", null, 0, 1, Screen.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getScreen_Screen(), ecorePackage.getEInt(), "screen", null, 0, 1, Screen.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getScreen_Type(), ecorePackage.getEString(), "type", null, 0, 1, Screen.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getScreen_Permissions(), this.getCorePermision(), null, "permissions", null, 0, 1, Screen.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(corePermisionEClass, CorePermision.class, "CorePermision", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCorePermision_ConfigurationVariable(), ecorePackage.getEString(), "configurationVariable", null, 0, 1, CorePermision.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default is given as the literal "ONLY_IN_NEW_MODE", which must match a
		// GroupSelectability literal. Those literals are added further down, before any default
		// value is read.
		initEAttribute(getCorePermision_Selectability(), this.getGroupSelectability(), "selectability", "ONLY_IN_NEW_MODE", 0, 1, CorePermision.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(inheritReferenceEClass, InheritReference.class, "InheritReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Defaults to the literal "NONE", which appears among the InheritType literals added
		// below.
		initEAttribute(getInheritReference_Type(), this.getInheritType(), "type", "NONE", 0, 1, InheritReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(objectReferenceEClass, ObjectReference.class, "ObjectReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The defaults "ALL", "COPY" and "NONE" name literals of ReferenceSelection, ReferenceType
		// and ViewType, so the three enums below must keep literals with those names.
		initEAttribute(getObjectReference_Selection(), this.getReferenceSelection(), "selection", "ALL", 0, 1, ObjectReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectReference_ReferenceType(), this.getReferenceType(), "referenceType", "COPY", 0, 1, ObjectReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectReference_ViewType(), this.getViewType(), "viewType", "NONE", 0, 1, ObjectReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(commentEClass, Comment.class, "Comment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getComment_Comment(), ecorePackage.getEString(), "comment", null, 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(erpTypeExpressionEClass, ERPTypeExpression.class, "ERPTypeExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required string with bounds 1..1. It uses the plain Ecore string type rather than the
		// Expression data type declared in this package.
		initEAttribute(getERPTypeExpression_Expression(), ecorePackage.getEString(), "expression", null, 1, 1, ERPTypeExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(foVisibilityEEnum, FOVisibility.class, "FOVisibility");
		// Literals are appended in this order, which fixes their order in the enum's literal list.
		// The values themselves come from the Java enum constants.
		addEEnumLiteral(foVisibilityEEnum, FOVisibility.INVISIBLE);
		addEEnumLiteral(foVisibilityEEnum, FOVisibility.READ_WRITE);
		addEEnumLiteral(foVisibilityEEnum, FOVisibility.READ);

		initEEnum(infosystemFieldTypeEEnum, InfosystemFieldType.class, "InfosystemFieldType");
		// The four InfosystemFieldType literals. No attribute declared here uses this enum as its
		// type.
		addEEnumLiteral(infosystemFieldTypeEEnum, InfosystemFieldType.OUTPUT);
		addEEnumLiteral(infosystemFieldTypeEEnum, InfosystemFieldType.INPUT);
		addEEnumLiteral(infosystemFieldTypeEEnum, InfosystemFieldType.CONTROLLER);
		addEEnumLiteral(infosystemFieldTypeEEnum, InfosystemFieldType.INPUT_AND_CONTROLLER);

		initEEnum(keyTypeEEnum, KeyType.class, "KeyType");
		// KeyType's nine literals back Key.type, which has no default literal.
		addEEnumLiteral(keyTypeEEnum, KeyType.AUTO_KEY);
		addEEnumLiteral(keyTypeEEnum, KeyType.AUTO_KEY_FIELD_DEPENDENCY);
		addEEnumLiteral(keyTypeEEnum, KeyType.AUTO_KEY_TABLE_FIELD);
		addEEnumLiteral(keyTypeEEnum, KeyType.AUTO_KEY_TABLE_FIELD_DEPENDENCY);
		addEEnumLiteral(keyTypeEEnum, KeyType.OBSOLETE_KEY_DB);
		addEEnumLiteral(keyTypeEEnum, KeyType.OBSOLETE_KEY);
		addEEnumLiteral(keyTypeEEnum, KeyType.VERSION_KEY);
		addEEnumLiteral(keyTypeEEnum, KeyType.AUTO_KEY_FIELD_DEPENDENCY_EMPTY);
		addEEnumLiteral(keyTypeEEnum, KeyType.AUTO_KEY_TABLE_FIELD_EMPTY);

		initEEnum(keyStatusEEnum, KeyStatus.class, "KeyStatus");
		// KeyStatus backs Key.status. Like KeyType, it has no default set for its attribute.
		addEEnumLiteral(keyStatusEEnum, KeyStatus.UNDEFINED);
		addEEnumLiteral(keyStatusEEnum, KeyStatus.ALIVE_RECORDS);
		addEEnumLiteral(keyStatusEEnum, KeyStatus.DELETED_RECORDS);
		addEEnumLiteral(keyStatusEEnum, KeyStatus.ALL_RECORDS);
		addEEnumLiteral(keyStatusEEnum, KeyStatus.TREE);
		addEEnumLiteral(keyStatusEEnum, KeyStatus.VERSION);

		initEEnum(varTabProtectionEEnum, VarTabProtection.class, "VarTabProtection");
		// VarTabProtection is the type of Field.vartab.
		addEEnumLiteral(varTabProtectionEEnum, VarTabProtection.PROTECTED);
		addEEnumLiteral(varTabProtectionEEnum, VarTabProtection.NAME_CHANGEABLE);
		addEEnumLiteral(varTabProtectionEEnum, VarTabProtection.CHANGEABLE);
		addEEnumLiteral(varTabProtectionEEnum, VarTabProtection.INVISIBLE);
		addEEnumLiteral(varTabProtectionEEnum, VarTabProtection.RESERVE);

		initEEnum(screenProtectionEEnum, ScreenProtection.class, "ScreenProtection");
		// ScreenProtection, with ten literals, types Field.screenVisibility.
		addEEnumLiteral(screenProtectionEEnum, ScreenProtection.ALWAYS_READ_ONLY);
		addEEnumLiteral(screenProtectionEEnum, ScreenProtection.CORE_CONTROLLED);
		addEEnumLiteral(screenProtectionEEnum, ScreenProtection.EDITABLE);
		addEEnumLiteral(screenProtectionEEnum, ScreenProtection.FIELD_HIDDEN);
		addEEnumLiteral(screenProtectionEEnum, ScreenProtection.ONLY_EDITABLE_IN_NEW_MODE);
		addEEnumLiteral(screenProtectionEEnum, ScreenProtection.VIEW_EDITABLE);
		addEEnumLiteral(screenProtectionEEnum, ScreenProtection.KERNEL_CONTROLLED_IN_VIEW_MODE);
		addEEnumLiteral(screenProtectionEEnum, ScreenProtection.STANDARD_READ_ONLY);
		addEEnumLiteral(screenProtectionEEnum, ScreenProtection.MULTISITE_READ_WRITE);
		addEEnumLiteral(screenProtectionEEnum, ScreenProtection.UNDEFINED);

		initEEnum(referenceSelectionEEnum, ReferenceSelection.class, "ReferenceSelection");
		// ALL, added last, is the literal named as default for ObjectReference.selection.
		addEEnumLiteral(referenceSelectionEEnum, ReferenceSelection.HEAD);
		addEEnumLiteral(referenceSelectionEEnum, ReferenceSelection.TABLE);
		addEEnumLiteral(referenceSelectionEEnum, ReferenceSelection.ROW);
		addEEnumLiteral(referenceSelectionEEnum, ReferenceSelection.WITHOUT_HEAD_TABLE);
		addEEnumLiteral(referenceSelectionEEnum, ReferenceSelection.ALL);

		initEEnum(encodingEEnum, Encoding.class, "Encoding");
		// Encoding types ABASText.encoding, which FreeText inherits.
		addEEnumLiteral(encodingEEnum, Encoding.UTF8);
		addEEnumLiteral(encodingEEnum, Encoding.ASCII);
		addEEnumLiteral(encodingEEnum, Encoding.S3);

		initEEnum(referenceTypeEEnum, ReferenceType.class, "ReferenceType");
		// COPY must stay a literal here because ObjectReference.referenceType names it as its
		// default.
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.COPY);
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.OBJECT);
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.SELECTION);
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.VIEW);

		initEEnum(structureTypeEEnum, StructureType.class, "StructureType");
		// StructureType types Structure.structureType, which Group inherits.
		addEEnumLiteral(structureTypeEEnum, StructureType.GROUP);
		addEEnumLiteral(structureTypeEEnum, StructureType.VIEW);
		addEEnumLiteral(structureTypeEEnum, StructureType.SELECTION);

		initEEnum(groupSelectabilityEEnum, GroupSelectability.class, "GroupSelectability");
		// ONLY_IN_NEW_MODE is the default literal for CorePermision.selectability.
		addEEnumLiteral(groupSelectabilityEEnum, GroupSelectability.NO);
		addEEnumLiteral(groupSelectabilityEEnum, GroupSelectability.ONLY_IN_NEW_MODE);
		addEEnumLiteral(groupSelectabilityEEnum, GroupSelectability.EVERYWHERE);

		initEEnum(viewTypeEEnum, ViewType.class, "ViewType");
		// NONE is the default literal for ObjectReference.viewType.
		addEEnumLiteral(viewTypeEEnum, ViewType.PRIMARY);
		addEEnumLiteral(viewTypeEEnum, ViewType.INTERNAL);
		addEEnumLiteral(viewTypeEEnum, ViewType.NONE);

		initEEnum(inheritTypeEEnum, InheritType.class, "InheritType");
		// InheritType's nine literals type InheritReference.type.
		addEEnumLiteral(inheritTypeEEnum, InheritType.HEAD);
		addEEnumLiteral(inheritTypeEEnum, InheritType.TABLE);
		addEEnumLiteral(inheritTypeEEnum, InheritType.PRIMARY_DATA);
		addEEnumLiteral(inheritTypeEEnum, InheritType.TABLE_WITHOUT_HEAD);
		addEEnumLiteral(inheritTypeEEnum, InheritType.HEAD_POSITION);
		addEEnumLiteral(inheritTypeEEnum, InheritType.OBJ_WITHOUT_HEAD_HEAD);
		addEEnumLiteral(inheritTypeEEnum, InheritType.ROW_TABLE);
		addEEnumLiteral(inheritTypeEEnum, InheritType.ROW_HEAD);
		// NONE, added last, is the default literal named for InheritReference.type. The Expression
		// data type is initialized after it.
		addEEnumLiteral(inheritTypeEEnum, InheritType.NONE);

		// Initialize data types
		initEDataType(expressionEDataType, String.class, "Expression", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.dalrivex.de/metamodel/schema");

		// Create annotations
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// The source URI under which EMF's ExtendedMetaData reads annotations. Every annotation in
		// this method uses it.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Adds an annotation with no details to the package itself. The details array is read as
		// alternating keys and values, so an empty array adds no entries.
		addAnnotation
		  (this,
		   source,
		   new String[] {
		   });
		// The details are read pairwise as kind = "simple", wildcards and name, the latter two
		// given as empty strings. In the ExtendedMetaData convention, kind "simple" marks a
		// feature held as simple content.
		addAnnotation
		  (getField_Table(),
		   source,
		   new String[] {
			 "kind", "simple",
			 "wildcards", "",
			 "name", ""
		   });
		// Adds an ExtendedMetaData annotation with no details to the ERPType class.
		addAnnotation
		  (erpTypeEClass,
		   source,
		   new String[] {
		   });
	}

} //MetamodelPackageImpl
