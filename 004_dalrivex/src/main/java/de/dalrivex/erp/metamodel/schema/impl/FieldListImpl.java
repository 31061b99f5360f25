/*
 * Keeps an ordered list of Element children that this object contains, created on first access and
 * exposed as its only feature, ID 0. All reflective access goes through getFields, so eGet and
 * eSet also create the list. eSet replaces the whole content by clearing the list and adding the
 * new collection. When a child leaves this container from outside, eInverseRemove drops it from
 * the list without calling the child back.
 */
package de.dalrivex.erp.metamodel.schema.impl;

import de.dalrivex.erp.metamodel.schema.Element;
import de.dalrivex.erp.metamodel.schema.FieldList;
import de.dalrivex.erp.metamodel.schema.MetamodelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Field List</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldListImpl#getFields
 * <em>Fields</em>}</li>
 * </ul>
 * </p>
 */
public class FieldListImpl extends MinimalEObjectImpl.Container implements FieldList {
    /**
     * The cached value of the '{@link #getFields() <em>Fields</em>}' containment reference list.
     * @see #getFields()
     */
    protected EList<Element> fields;

    protected FieldListImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MetamodelPackage.Literals.FIELD_LIST;
    }

    @Override
    public EList<Element> getFields() {
        // The list is created lazily, so no list exists before the first read or write, and eIsSet
        // must allow for null; as a containment list for feature 0, adding an element makes this
        // object its container and removes the element from any earlier container.
        if (fields == null) {
            fields = new EObjectContainmentEList<Element>(Element.class, this, 0);
        }
        return fields;
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs) {
        switch (featureID) {
        case 0:
            // basicRemove takes the child out without calling back into it, since the child is
            // already leaving.
            return ((InternalEList<?>) getFields()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 0:
            return getFields();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 0:
            // newValue must be a Collection of Element; clearing first means the old children lose
            // this container before the new ones are added in the collection's order.
            getFields().clear();
            getFields().addAll((Collection<? extends Element>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 0:
            getFields().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 0:
            // A list never created and an emptied list both count as unset.
            return fields != null && !fields.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // FieldListImpl
