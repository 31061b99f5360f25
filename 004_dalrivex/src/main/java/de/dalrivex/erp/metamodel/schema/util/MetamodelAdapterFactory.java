package de.dalrivex.erp.metamodel.schema.util;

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
import de.dalrivex.erp.metamodel.schema.EnumValue;
import de.dalrivex.erp.metamodel.schema.Enumeration;
import de.dalrivex.erp.metamodel.schema.Field;
import de.dalrivex.erp.metamodel.schema.FieldList;
import de.dalrivex.erp.metamodel.schema.FieldReference;
import de.dalrivex.erp.metamodel.schema.FieldType;
import de.dalrivex.erp.metamodel.schema.FiscalYear;
import de.dalrivex.erp.metamodel.schema.FreeText;
import de.dalrivex.erp.metamodel.schema.Function;
import de.dalrivex.erp.metamodel.schema.Group;
import de.dalrivex.erp.metamodel.schema.I18n;
import de.dalrivex.erp.metamodel.schema.IElement;
import de.dalrivex.erp.metamodel.schema.IMeta;
import de.dalrivex.erp.metamodel.schema.IStructuredElement;
import de.dalrivex.erp.metamodel.schema.Infosystem;
import de.dalrivex.erp.metamodel.schema.InheritReference;
import de.dalrivex.erp.metamodel.schema.Key;
import de.dalrivex.erp.metamodel.schema.Metadata;
import de.dalrivex.erp.metamodel.schema.MetamodelPackage;
import de.dalrivex.erp.metamodel.schema.MetamodelRepository;
import de.dalrivex.erp.metamodel.schema.ObjectReference;
import de.dalrivex.erp.metamodel.schema.PolymorphicReference;
import de.dalrivex.erp.metamodel.schema.Reference;
import de.dalrivex.erp.metamodel.schema.Screen;
import de.dalrivex.erp.metamodel.schema.Structure;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see de.dalrivex.erp.metamodel.schema.MetamodelPackage
 * @generated
 */
public class MetamodelAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static MetamodelPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MetamodelAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = MetamodelPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MetamodelSwitch<Adapter> modelSwitch =
		new MetamodelSwitch<Adapter>() {
			public Adapter caseField(Field object) {
				return createFieldAdapter();
			}
			public Adapter caseAlias(Alias object) {
				return createAliasAdapter();
			}
			public Adapter caseFunction(Function object) {
				return createFunctionAdapter();
			}
			public Adapter caseERPType(ERPType object) {
				return createERPTypeAdapter();
			}
			public Adapter caseABASResource(ABASResource object) {
				return createABASResourceAdapter();
			}
			public Adapter caseABASPeriod(ABASPeriod object) {
				return createABASPeriodAdapter();
			}
			public Adapter caseABASReference(ABASReference object) {
				return createABASReferenceAdapter();
			}
			public Adapter caseABASDouble(ABASDouble object) {
				return createABASDoubleAdapter();
			}
			public Adapter caseABASBoolean(ABASBoolean object) {
				return createABASBooleanAdapter();
			}
			public Adapter caseABASText(ABASText object) {
				return createABASTextAdapter();
			}
			public Adapter caseABASDate(ABASDate object) {
				return createABASDateAdapter();
			}
			public Adapter caseABASCounter(ABASCounter object) {
				return createABASCounterAdapter();
			}
			public Adapter caseABASTime(ABASTime object) {
				return createABASTimeAdapter();
			}
			public Adapter caseABASYear(ABASYear object) {
				return createABASYearAdapter();
			}
			public Adapter caseABASEnumeration(ABASEnumeration object) {
				return createABASEnumerationAdapter();
			}
			public Adapter caseInfosystem(Infosystem object) {
				return createInfosystemAdapter();
			}
			public Adapter caseDatabase(Database object) {
				return createDatabaseAdapter();
			}
			public Adapter caseStructure(Structure object) {
				return createStructureAdapter();
			}
			public Adapter caseIStructuredElement(IStructuredElement object) {
				return createIStructuredElementAdapter();
			}
			public Adapter caseElement(Element object) {
				return createElementAdapter();
			}
			public Adapter caseKey(Key object) {
				return createKeyAdapter();
			}
			public Adapter caseFreeText(FreeText object) {
				return createFreeTextAdapter();
			}
			public Adapter caseFiscalYear(FiscalYear object) {
				return createFiscalYearAdapter();
			}
			public Adapter caseABASInteger(ABASInteger object) {
				return createABASIntegerAdapter();
			}
			public Adapter caseABASCustomEnumeration(ABASCustomEnumeration object) {
				return createABASCustomEnumerationAdapter();
			}
			public Adapter caseGroup(Group object) {
				return createGroupAdapter();
			}
			public Adapter caseNumber(de.dalrivex.erp.metamodel.schema.Number object) {
				return createNumberAdapter();
			}
			public Adapter caseFieldType(FieldType object) {
				return createFieldTypeAdapter();
			}
			public Adapter caseReference(Reference object) {
				return createReferenceAdapter();
			}
			public Adapter caseMetadata(Metadata object) {
				return createMetadataAdapter();
			}
			public Adapter caseIMeta(IMeta object) {
				return createIMetaAdapter();
			}
			public Adapter caseI18n(I18n object) {
				return createI18nAdapter();
			}
			public Adapter caseEnumeration(Enumeration object) {
				return createEnumerationAdapter();
			}
			public Adapter caseEnumValue(EnumValue object) {
				return createEnumValueAdapter();
			}
			public Adapter caseFieldList(FieldList object) {
				return createFieldListAdapter();
			}
			public Adapter caseAliasList(AliasList object) {
				return createAliasListAdapter();
			}
			public Adapter caseFieldReference(FieldReference object) {
				return createFieldReferenceAdapter();
			}
			public Adapter casePolymorphicReference(PolymorphicReference object) {
				return createPolymorphicReferenceAdapter();
			}
			public Adapter caseMetamodelRepository(MetamodelRepository object) {
				return createMetamodelRepositoryAdapter();
			}
			public Adapter caseIElement(IElement object) {
				return createIElementAdapter();
			}
			public Adapter caseScreen(Screen object) {
				return createScreenAdapter();
			}
			public Adapter caseCorePermision(CorePermision object) {
				return createCorePermisionAdapter();
			}
			public Adapter caseInheritReference(InheritReference object) {
				return createInheritReferenceAdapter();
			}
			public Adapter caseObjectReference(ObjectReference object) {
				return createObjectReferenceAdapter();
			}
			public Adapter caseComment(Comment object) {
				return createCommentAdapter();
			}
			public Adapter caseERPTypeExpression(ERPTypeExpression object) {
				return createERPTypeExpressionAdapter();
			}
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.Field <em>Field</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.Field
	 * @generated
	 */
	public Adapter createFieldAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.Alias <em>Alias</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.Alias
	 * @generated
	 */
	public Adapter createAliasAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.Function <em>Function</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.Function
	 * @generated
	 */
	public Adapter createFunctionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.ERPType <em>ERP Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.ERPType
	 * @generated
	 */
	public Adapter createERPTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.ABASResource <em>ABAS Resource</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.ABASResource
	 * @generated
	 */
	public Adapter createABASResourceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.ABASPeriod <em>ABAS Period</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.ABASPeriod
	 * @generated
	 */
	public Adapter createABASPeriodAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.ABASReference <em>ABAS Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.ABASReference
	 * @generated
	 */
	public Adapter createABASReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.ABASDouble <em>ABAS Double</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.ABASDouble
	 * @generated
	 */
	public Adapter createABASDoubleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.ABASBoolean <em>ABAS Boolean</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.ABASBoolean
	 * @generated
	 */
	public Adapter createABASBooleanAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.ABASText <em>ABAS Text</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.ABASText
	 * @generated
	 */
	public Adapter createABASTextAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.ABASDate <em>ABAS Date</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.ABASDate
	 * @generated
	 */
	public Adapter createABASDateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.ABASCounter <em>ABAS Counter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.ABASCounter
	 * @generated
	 */
	public Adapter createABASCounterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.ABASTime <em>ABAS Time</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.ABASTime
	 * @generated
	 */
	public Adapter createABASTimeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.ABASYear <em>ABAS Year</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.ABASYear
	 * @generated
	 */
	public Adapter createABASYearAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.ABASEnumeration <em>ABAS Enumeration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.ABASEnumeration
	 * @generated
	 */
	public Adapter createABASEnumerationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.Infosystem <em>Infosystem</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.Infosystem
	 * @generated
	 */
	public Adapter createInfosystemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.Database <em>Database</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.Database
	 * @generated
	 */
	public Adapter createDatabaseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.Structure <em>Structure</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.Structure
	 * @generated
	 */
	public Adapter createStructureAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.IStructuredElement <em>IStructured Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.IStructuredElement
	 * @generated
	 */
	public Adapter createIStructuredElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.Element <em>Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.Element
	 * @generated
	 */
	public Adapter createElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.Key <em>Key</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.Key
	 * @generated
	 */
	public Adapter createKeyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.FreeText <em>Free Text</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.FreeText
	 * @generated
	 */
	public Adapter createFreeTextAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.FiscalYear <em>Fiscal Year</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.FiscalYear
	 * @generated
	 */
	public Adapter createFiscalYearAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.ABASInteger <em>ABAS Integer</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.ABASInteger
	 * @generated
	 */
	public Adapter createABASIntegerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.ABASCustomEnumeration <em>ABAS Custom Enumeration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.ABASCustomEnumeration
	 * @generated
	 */
	public Adapter createABASCustomEnumerationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.Group <em>Group</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.Group
	 * @generated
	 */
	public Adapter createGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.Number <em>Number</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.Number
	 * @generated
	 */
	public Adapter createNumberAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.FieldType <em>Field Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.FieldType
	 * @generated
	 */
	public Adapter createFieldTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.Reference <em>Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.Reference
	 * @generated
	 */
	public Adapter createReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.Metadata <em>Metadata</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.Metadata
	 * @generated
	 */
	public Adapter createMetadataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.IMeta <em>IMeta</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.IMeta
	 * @generated
	 */
	public Adapter createIMetaAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.I18n <em>I18n</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.I18n
	 * @generated
	 */
	public Adapter createI18nAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.Enumeration <em>Enumeration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.Enumeration
	 * @generated
	 */
	public Adapter createEnumerationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.EnumValue <em>Enum Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.EnumValue
	 * @generated
	 */
	public Adapter createEnumValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.FieldList <em>Field List</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.FieldList
	 * @generated
	 */
	public Adapter createFieldListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.AliasList <em>Alias List</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.AliasList
	 * @generated
	 */
	public Adapter createAliasListAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.FieldReference <em>Field Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.FieldReference
	 * @generated
	 */
	public Adapter createFieldReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.PolymorphicReference <em>Polymorphic Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.PolymorphicReference
	 * @generated
	 */
	public Adapter createPolymorphicReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.MetamodelRepository <em>Repository</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.MetamodelRepository
	 * @generated
	 */
	public Adapter createMetamodelRepositoryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.IElement <em>IElement</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.IElement
	 * @generated
	 */
	public Adapter createIElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.Screen <em>Screen</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.Screen
	 * @generated
	 */
	public Adapter createScreenAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.CorePermision <em>Core Permision</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.CorePermision
	 * @generated
	 */
	public Adapter createCorePermisionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.InheritReference <em>Inherit Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.InheritReference
	 * @generated
	 */
	public Adapter createInheritReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.ObjectReference <em>Object Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.ObjectReference
	 * @generated
	 */
	public Adapter createObjectReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.Comment <em>Comment</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.Comment
	 * @generated
	 */
	public Adapter createCommentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.dalrivex.erp.metamodel.schema.ERPTypeExpression <em>ERP Type Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.dalrivex.erp.metamodel.schema.ERPTypeExpression
	 * @generated
	 */
	public Adapter createERPTypeExpressionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
