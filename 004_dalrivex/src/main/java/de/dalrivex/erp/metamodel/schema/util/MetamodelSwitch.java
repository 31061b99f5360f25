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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see de.dalrivex.erp.metamodel.schema.MetamodelPackage
 */
public class MetamodelSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 */
	protected static MetamodelPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public MetamodelSwitch() {
		// modelPackage is static, so every switch instance shares one reference. Only a
		// constructor call that finds it null assigns it, and later calls leave it as it is.
		if (modelPackage == null) {
			// The case numbers in doSwitch are classifier IDs of this package, so the switch only
			// dispatches objects whose EClass comes from it.
			modelPackage = MetamodelPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// This compares references, not equals, so only the exact package instance cached in
		// modelPackage counts. For an object whose EClass belongs to another package, the EMF
		// Switch base class does not call doSwitch(int, EObject) with that class's ID. It moves to
		// the first supertype and asks again, and it ends at defaultCase when no supertype is
		// left.
		if (ePackage == modelPackage) {
			return true;
		}
		// Answering false here keeps a classifier ID from a foreign package out of the cases
		// below, where, for example, ID 0 would be cast to Field.
		return false;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each case number is a classifier ID and has to stay in step with the cast on its first
		// line. If the IDs in MetamodelPackage change without these cases following, the cast
		// throws ClassCastException. Within a case the calls run from the most specific type to
		// the most general, and the first non-null result ends the chain. A null from any caseXXX
		// therefore means "not handled here" and can never be a real answer. An override that
		// wants to return null as a value cannot be told apart from one that falls through.
		switch (classifierID) {
		case 0: {
			Field field = (Field)theEObject;
			T result = caseField(field);
			if (result == null) result = caseElement(field);
			if (result == null) result = caseIElement(field);
			// Field runs caseField, then caseElement, then caseIElement. Overriding caseElement
			// therefore also catches Field, Reference, InheritReference and ObjectReference unless
			// their own case answers first.
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 1: {
			Alias alias = (Alias)theEObject;
			T result = caseAlias(alias);
			// Alias has no supertype in this chain, so a null from caseAlias goes straight to
			// defaultCase. The same holds for cases 20, 27, 29 to 36, 38 to 41 and 44.
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 2: {
			Function function = (Function)theEObject;
			T result = caseFunction(function);
			// Function falls back only to caseERPType and never reaches caseIElement.
			if (result == null) result = caseERPType(function);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 3: {
			ERPType erpType = (ERPType)theEObject;
			// ERPType is the shared fallback for cases 2, 4 to 14, 21 to 24, 26, 37 and 45. An
			// override of caseERPType sees all of those objects whenever their own, more specific
			// case returns null.
			T result = caseERPType(erpType);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 4: {
			ABASResource abasResource = (ABASResource)theEObject;
			T result = caseABASResource(abasResource);
			if (result == null) result = caseERPType(abasResource);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 5: {
			ABASPeriod abasPeriod = (ABASPeriod)theEObject;
			T result = caseABASPeriod(abasPeriod);
			if (result == null) result = caseERPType(abasPeriod);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 6: {
			ABASReference abasReference = (ABASReference)theEObject;
			T result = caseABASReference(abasReference);
			if (result == null) result = caseERPType(abasReference);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 7: {
			ABASDouble abasDouble = (ABASDouble)theEObject;
			T result = caseABASDouble(abasDouble);
			// Worked order for ABASDouble: caseABASDouble, then caseNumber, then caseERPType, then
			// defaultCase. If caseABASDouble returns null and caseNumber returns "n", the result
			// is "n" and caseERPType is never called.
			if (result == null) result = caseNumber(abasDouble);
			if (result == null) result = caseERPType(abasDouble);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 8: {
			ABASBoolean abasBoolean = (ABASBoolean)theEObject;
			T result = caseABASBoolean(abasBoolean);
			if (result == null) result = caseERPType(abasBoolean);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 9: {
			ABASText abasText = (ABASText)theEObject;
			T result = caseABASText(abasText);
			if (result == null) result = caseERPType(abasText);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 10: {
			ABASDate abasDate = (ABASDate)theEObject;
			T result = caseABASDate(abasDate);
			if (result == null) result = caseERPType(abasDate);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 11: {
			ABASCounter abasCounter = (ABASCounter)theEObject;
			T result = caseABASCounter(abasCounter);
			if (result == null) result = caseERPType(abasCounter);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 12: {
			ABASTime abasTime = (ABASTime)theEObject;
			T result = caseABASTime(abasTime);
			if (result == null) result = caseERPType(abasTime);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 13: {
			ABASYear abasYear = (ABASYear)theEObject;
			T result = caseABASYear(abasYear);
			if (result == null) result = caseERPType(abasYear);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 14: {
			ABASEnumeration abasEnumeration = (ABASEnumeration)theEObject;
			T result = caseABASEnumeration(abasEnumeration);
			if (result == null) result = caseERPType(abasEnumeration);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 15: {
			Infosystem infosystem = (Infosystem)theEObject;
			T result = caseInfosystem(infosystem);
			// Infosystem walks IStructuredElement, IMeta and IElement in that order. Database in
			// case 16 uses the same chain.
			if (result == null) result = caseIStructuredElement(infosystem);
			if (result == null) result = caseIMeta(infosystem);
			if (result == null) result = caseIElement(infosystem);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 16: {
			Database database = (Database)theEObject;
			T result = caseDatabase(database);
			if (result == null) result = caseIStructuredElement(database);
			if (result == null) result = caseIMeta(database);
			if (result == null) result = caseIElement(database);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 17: {
			Structure structure = (Structure)theEObject;
			T result = caseStructure(structure);
			// Structure skips IStructuredElement and goes straight to IMeta.
			if (result == null) result = caseIMeta(structure);
			if (result == null) result = caseIElement(structure);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 18: {
			IStructuredElement iStructuredElement = (IStructuredElement)theEObject;
			// An object whose concrete class is IStructuredElement starts here and never reaches
			// caseInfosystem or caseDatabase.
			T result = caseIStructuredElement(iStructuredElement);
			if (result == null) result = caseIMeta(iStructuredElement);
			if (result == null) result = caseIElement(iStructuredElement);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 19: {
			Element element = (Element)theEObject;
			T result = caseElement(element);
			if (result == null) result = caseIElement(element);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 20: {
			Key key = (Key)theEObject;
			T result = caseKey(key);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 21: {
			FreeText freeText = (FreeText)theEObject;
			T result = caseFreeText(freeText);
			// FreeText is checked as ABASText before ERPType. An override of caseABASText
			// therefore also handles FreeText unless caseFreeText answers first.
			if (result == null) result = caseABASText(freeText);
			if (result == null) result = caseERPType(freeText);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 22: {
			FiscalYear fiscalYear = (FiscalYear)theEObject;
			T result = caseFiscalYear(fiscalYear);
			if (result == null) result = caseERPType(fiscalYear);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 23: {
			ABASInteger abasInteger = (ABASInteger)theEObject;
			T result = caseABASInteger(abasInteger);
			// ABASInteger shares the caseNumber fallback with ABASDouble in case 7.
			if (result == null) result = caseNumber(abasInteger);
			if (result == null) result = caseERPType(abasInteger);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 24: {
			ABASCustomEnumeration abasCustomEnumeration = (ABASCustomEnumeration)theEObject;
			T result = caseABASCustomEnumeration(abasCustomEnumeration);
			if (result == null) result = caseERPType(abasCustomEnumeration);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 25: {
			Group group = (Group)theEObject;
			T result = caseGroup(group);
			// Group passes through caseStructure before the IMeta and IElement steps that
			// Structure itself uses.
			if (result == null) result = caseStructure(group);
			if (result == null) result = caseIMeta(group);
			if (result == null) result = caseIElement(group);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 26: {
			de.dalrivex.erp.metamodel.schema.Number number = (de.dalrivex.erp.metamodel.schema.Number)theEObject;
			// Number runs caseNumber and then caseERPType. These two steps also close the chains
			// of ABASDouble and ABASInteger.
			T result = caseNumber(number);
			if (result == null) result = caseERPType(number);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 27: {
			FieldType fieldType = (FieldType)theEObject;
			T result = caseFieldType(fieldType);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 28: {
			Reference reference = (Reference)theEObject;
			T result = caseReference(reference);
			// Reference runs caseReference, caseElement and caseIElement. InheritReference in case
			// 42 and ObjectReference in case 43 run this same chain after their own case.
			if (result == null) result = caseElement(reference);
			if (result == null) result = caseIElement(reference);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 29: {
			Metadata metadata = (Metadata)theEObject;
			T result = caseMetadata(metadata);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 30: {
			IMeta iMeta = (IMeta)theEObject;
			T result = caseIMeta(iMeta);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 31: {
			I18n i18n = (I18n)theEObject;
			T result = caseI18n(i18n);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 32: {
			Enumeration enumeration = (Enumeration)theEObject;
			T result = caseEnumeration(enumeration);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 33: {
			EnumValue enumValue = (EnumValue)theEObject;
			T result = caseEnumValue(enumValue);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 34: {
			FieldList fieldList = (FieldList)theEObject;
			T result = caseFieldList(fieldList);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 35: {
			AliasList aliasList = (AliasList)theEObject;
			T result = caseAliasList(aliasList);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 36: {
			FieldReference fieldReference = (FieldReference)theEObject;
			T result = caseFieldReference(fieldReference);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 37: {
			PolymorphicReference polymorphicReference = (PolymorphicReference)theEObject;
			T result = casePolymorphicReference(polymorphicReference);
			// PolymorphicReference is the only case that falls back to both ERPType and IElement.
			// Because caseERPType is tried first, a non-null answer there hides any caseIElement
			// override for this type.
			if (result == null) result = caseERPType(polymorphicReference);
			if (result == null) result = caseIElement(polymorphicReference);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 38: {
			MetamodelRepository metamodelRepository = (MetamodelRepository)theEObject;
			T result = caseMetamodelRepository(metamodelRepository);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 39: {
			IElement iElement = (IElement)theEObject;
			// Objects whose concrete class is IElement reach only this case and defaultCase.
			T result = caseIElement(iElement);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 40: {
			Screen screen = (Screen)theEObject;
			T result = caseScreen(screen);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 41: {
			CorePermision corePermision = (CorePermision)theEObject;
			T result = caseCorePermision(corePermision);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 42: {
			InheritReference inheritReference = (InheritReference)theEObject;
			T result = caseInheritReference(inheritReference);
			// Worked order for InheritReference: caseInheritReference, caseReference, caseElement,
			// caseIElement, then defaultCase. The first non-null result ends the chain.
			if (result == null) result = caseReference(inheritReference);
			if (result == null) result = caseElement(inheritReference);
			if (result == null) result = caseIElement(inheritReference);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 43: {
			ObjectReference objectReference = (ObjectReference)theEObject;
			T result = caseObjectReference(objectReference);
			if (result == null) result = caseReference(objectReference);
			if (result == null) result = caseElement(objectReference);
			if (result == null) result = caseIElement(objectReference);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 44: {
			Comment comment = (Comment)theEObject;
			T result = caseComment(comment);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 45: {
			ERPTypeExpression erpTypeExpression = (ERPTypeExpression)theEObject;
			T result = caseERPTypeExpression(erpTypeExpression);
			if (result == null) result = caseERPType(erpTypeExpression);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Any ID not listed above skips every typed case and goes to defaultCase without a cast.
		default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Field</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Field</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseField(Field object) {
		// Every caseXXX returns null by default, so overriding any of them is optional. A subclass
		// overrides only the cases it needs, and the rest fall through to the more general ones.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Alias</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Alias</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAlias(Alias object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Function</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Function</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFunction(Function object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ERP Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ERP Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseERPType(ERPType object) {
		// This is reached for most type objects once their own case returns null. A non-null
		// answer here stops the chain before caseIElement and defaultCase.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ABAS Resource</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ABAS Resource</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseABASResource(ABASResource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ABAS Period</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ABAS Period</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseABASPeriod(ABASPeriod object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ABAS Reference</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ABAS Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseABASReference(ABASReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ABAS Double</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ABAS Double</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseABASDouble(ABASDouble object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ABAS Boolean</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ABAS Boolean</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseABASBoolean(ABASBoolean object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ABAS Text</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ABAS Text</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseABASText(ABASText object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ABAS Date</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ABAS Date</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseABASDate(ABASDate object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ABAS Counter</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ABAS Counter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseABASCounter(ABASCounter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ABAS Time</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ABAS Time</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseABASTime(ABASTime object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ABAS Year</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ABAS Year</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseABASYear(ABASYear object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ABAS Enumeration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ABAS Enumeration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseABASEnumeration(ABASEnumeration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Infosystem</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Infosystem</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseInfosystem(Infosystem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Database</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Database</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDatabase(Database object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Structure</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Structure</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseStructure(Structure object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IStructured Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IStructured Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIStructuredElement(IStructuredElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseElement(Element object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Key</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Key</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseKey(Key object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Free Text</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Free Text</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFreeText(FreeText object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Fiscal Year</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Fiscal Year</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFiscalYear(FiscalYear object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ABAS Integer</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ABAS Integer</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseABASInteger(ABASInteger object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ABAS Custom Enumeration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ABAS Custom Enumeration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseABASCustomEnumeration(ABASCustomEnumeration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseGroup(Group object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Number</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Number</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseNumber(de.dalrivex.erp.metamodel.schema.Number object) {
		// Reached for ABASDouble and ABASInteger when their own case returns null, and for objects
		// whose concrete class is Number.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Field Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Field Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFieldType(FieldType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Reference</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseReference(Reference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Metadata</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Metadata</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseMetadata(Metadata object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IMeta</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IMeta</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIMeta(IMeta object) {
		// Reached for Infosystem, Database, Structure, Group and IStructuredElement when the more
		// specific steps return null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>I18n</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>I18n</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseI18n(I18n object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Enumeration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Enumeration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEnumeration(Enumeration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Enum Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Enum Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseEnumValue(EnumValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Field List</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Field List</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFieldList(FieldList object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Alias List</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Alias List</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAliasList(AliasList object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Field Reference</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Field Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFieldReference(FieldReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Polymorphic Reference</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Polymorphic Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T casePolymorphicReference(PolymorphicReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Metamodel Repository</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Metamodel Repository</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseMetamodelRepository(MetamodelRepository object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IElement</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IElement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseIElement(IElement object) {
		// This is the last typed step before defaultCase for Field, Element, Reference and its
		// subtypes, the structured elements, Structure, Group and PolymorphicReference.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Screen</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Screen</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseScreen(Screen object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Core Permision</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Core Permision</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCorePermision(CorePermision object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Inherit Reference</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Inherit Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseInheritReference(InheritReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Object Reference</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Object Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseObjectReference(ObjectReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Comment</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Comment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseComment(Comment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ERP Type Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ERP Type Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseERPTypeExpression(ERPTypeExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	@Override
	public T defaultCase(EObject object) {
		// Because this returns null, doSwitch returns null for any object that no override
		// handles, so callers must be ready for null. Overriding this gives a result for
		// everything not answered earlier, including IDs outside the switch and objects whose
		// class and supertypes lie outside this package.
		return null;
	}

} //MetamodelSwitch
