/*
 * Holds the settings of one schema field as plain values, each with a typed getter and setter,
 * plus the ID-keyed eGet, eSet, eUnset and eIsSet that EMF uses for generic access. Every setter
 * stores the value first and then, only when some adapter is listening, sends a SET notification
 * with the feature ID and the old and new value. IDs 2 to 18 are handled here, and any other ID is
 * passed to the superclass. Three features, erpType, aliasList and newErpType, are containment
 * references. Their setters detach the old child and attach the new one through inverse calls,
 * collect every resulting notification in one chain and dispatch it after the field is updated.
 * eInverseRemove is the way back from a child that leaves this container, and it clears the
 * matching field without calling the child again.
 */
package de.dalrivex.erp.metamodel.schema.impl;

import de.dalrivex.erp.metamodel.schema.AliasList;
import de.dalrivex.erp.metamodel.schema.ERPType;
import de.dalrivex.erp.metamodel.schema.FOVisibility;
import de.dalrivex.erp.metamodel.schema.Field;
import de.dalrivex.erp.metamodel.schema.MetamodelPackage;
import de.dalrivex.erp.metamodel.schema.ScreenProtection;
import de.dalrivex.erp.metamodel.schema.VarTabProtection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Field</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl#getEnglishName
 * <em>English Name</em>}</li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl#getDescription
 * <em>Description</em>}</li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl#getVartab
 * <em>Vartab</em>}</li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl#isSkipField
 * <em>Skip Field</em>}</li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl#isTranslated
 * <em>Translated</em>}</li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl#getArray
 * <em>Array</em>}</li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl#getErpType
 * <em>Erp Type</em>}</li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl#getLabel
 * <em>Label</em>}</li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl#getHeading
 * <em>Heading</em>}</li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl#getScreenVisibility
 * <em>Screen Visibility</em>}</li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl#getFoVisibility
 * <em>Fo Visibility</em>}</li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl#isDeprecated
 * <em>Deprecated</em>}</li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl#getAliasList
 * <em>Alias List</em>}</li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl#isTable
 * <em>Table</em>}</li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl#getNewErpType
 * <em>New Erp Type</em>}</li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl#getShowPriority
 * <em>Show Priority</em>}</li>
 * <li>{@link de.dalrivex.erp.metamodel.schema.impl.FieldImpl#getChangePriority
 * <em>Change Priority</em>}</li>
 * </ul>
 * </p>
 */
public class FieldImpl extends ElementImpl implements Field {
    /**
     * The default value of the '{@link #getEnglishName() <em>English Name</em>}' attribute.
     * @see #getEnglishName()
     */
    protected static final String ENGLISH_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getEnglishName() <em>English Name</em>}' attribute.
     * @see #getEnglishName()
     */
    protected String englishName = ENGLISH_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @see #getDescription()
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @see #getDescription()
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getVartab() <em>Vartab</em>}' attribute.
     * @see #getVartab()
     */
    protected static final VarTabProtection VARTAB_EDEFAULT = VarTabProtection.PROTECTED;

    /**
     * The cached value of the '{@link #getVartab() <em>Vartab</em>}' attribute.
     * @see #getVartab()
     */
    protected VarTabProtection vartab = VARTAB_EDEFAULT;

    /**
     * The default value of the '{@link #isSkipField() <em>Skip Field</em>}' attribute.
     * @see #isSkipField()
     */
    protected static final boolean SKIP_FIELD_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isSkipField() <em>Skip Field</em>}' attribute.
     * @see #isSkipField()
     */
    protected boolean skipField = SKIP_FIELD_EDEFAULT;

    /**
     * The default value of the '{@link #isTranslated() <em>Translated</em>}' attribute.
     * @see #isTranslated()
     */
    protected static final boolean TRANSLATED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isTranslated() <em>Translated</em>}' attribute.
     * @see #isTranslated()
     */
    protected boolean translated = TRANSLATED_EDEFAULT;

    /**
     * The default value of the '{@link #getArray() <em>Array</em>}' attribute.
     * @see #getArray()
     */
    protected static final int ARRAY_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getArray() <em>Array</em>}' attribute.
     * @see #getArray()
     */
    protected int array = ARRAY_EDEFAULT;

    /**
     * The cached value of the '{@link #getErpType() <em>Erp Type</em>}' containment reference.
     * @see #getErpType()
     */
    protected ERPType erpType;

    /**
     * The default value of the '{@link #getLabel() <em>Label</em>}' attribute.
     * @see #getLabel()
     */
    protected static final String LABEL_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLabel() <em>Label</em>}' attribute.
     * @see #getLabel()
     */
    protected String label = LABEL_EDEFAULT;

    /**
     * The default value of the '{@link #getHeading() <em>Heading</em>}' attribute.
     * @see #getHeading()
     */
    protected static final String HEADING_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getHeading() <em>Heading</em>}' attribute.
     * @see #getHeading()
     */
    protected String heading = HEADING_EDEFAULT;

    /**
     * The default value of the '{@link #getScreenVisibility() <em>Screen Visibility</em>}' attribute.
     * @see #getScreenVisibility()
     */
    protected static final ScreenProtection SCREEN_VISIBILITY_EDEFAULT = ScreenProtection.ALWAYS_READ_ONLY;

    /**
     * The cached value of the '{@link #getScreenVisibility() <em>Screen Visibility</em>}' attribute.
     * @see #getScreenVisibility()
     */
    protected ScreenProtection screenVisibility = SCREEN_VISIBILITY_EDEFAULT;

    /**
     * The default value of the '{@link #getFoVisibility() <em>Fo Visibility</em>}' attribute.
     * @see #getFoVisibility()
     */
    protected static final FOVisibility FO_VISIBILITY_EDEFAULT = FOVisibility.INVISIBLE;

    /**
     * The cached value of the '{@link #getFoVisibility() <em>Fo Visibility</em>}' attribute.
     * @see #getFoVisibility()
     */
    protected FOVisibility foVisibility = FO_VISIBILITY_EDEFAULT;

    /**
     * The default value of the '{@link #isDeprecated() <em>Deprecated</em>}' attribute.
     * @see #isDeprecated()
     */
    protected static final boolean DEPRECATED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDeprecated() <em>Deprecated</em>}' attribute.
     * @see #isDeprecated()
     */
    protected boolean deprecated = DEPRECATED_EDEFAULT;

    /**
     * The cached value of the '{@link #getAliasList() <em>Alias List</em>}' containment reference.
     * @see #getAliasList()
     */
    protected AliasList aliasList;

    /**
     * The default value of the '{@link #isTable() <em>Table</em>}' attribute.
     * @see #isTable()
     */
    protected static final boolean TABLE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isTable() <em>Table</em>}' attribute.
     * @see #isTable()
     */
    protected boolean table = TABLE_EDEFAULT;

    /**
     * The cached value of the '{@link #getNewErpType() <em>New Erp Type</em>}' containment reference.
     * @see #getNewErpType()
     */
    protected ERPType newErpType;

    /**
     * The default value of the '{@link #getShowPriority() <em>Show Priority</em>}' attribute.
     * @see #getShowPriority()
     */
    protected static final String SHOW_PRIORITY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getShowPriority() <em>Show Priority</em>}' attribute.
     * @see #getShowPriority()
     */
    protected String showPriority = SHOW_PRIORITY_EDEFAULT;

    /**
     * The default value of the '{@link #getChangePriority() <em>Change Priority</em>}' attribute.
     * @see #getChangePriority()
     */
    protected static final String CHANGE_PRIORITY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getChangePriority() <em>Change Priority</em>}' attribute.
     * @see #getChangePriority()
     */
    protected String changePriority = CHANGE_PRIORITY_EDEFAULT;

    /**
     * Protected, so only this package and subclasses can create instances directly; every
     * attribute starts at its EDEFAULT constant and the three containment references start as
     * null.
     */
    protected FieldImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Reflective access resolves features against the metaclass returned here, and the numeric
        // feature IDs 2 to 18 used throughout this class name features of that metaclass.
        return MetamodelPackage.Literals.FIELD;
    }

    @Override
    public String getEnglishName() {
        // No defaulting happens on read; a field never set returns null, which is its default.
        return this.englishName;
    }

    @Override
    public void setEnglishName(final String newEnglishName) {
        // The old value is read before the assignment so the notification can report both sides;
        // the notification object is built only when eNotificationRequired reports a listener, so
        // an unobserved field allocates nothing here.
        String oldEnglishName = this.englishName;
        this.englishName = newEnglishName;
        if (eNotificationRequired()) {
            // Feature ID 2 is the same number eGet, eSet, eUnset and eIsSet use for this
            // attribute, so listeners can match the event to those methods.
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldEnglishName,
                    this.englishName));
        }
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public void setDescription(final String newDescription) {
        String oldDescription = this.description;
        this.description = newDescription;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDescription,
                    this.description));
        }
    }

    @Override
    public VarTabProtection getVartab() {
        // Never null, because setVartab replaces null with the default.
        return this.vartab;
    }

    @Override
    public void setVartab(final VarTabProtection newVartab) {
        VarTabProtection oldVartab = this.vartab;
        // Null is never stored: it becomes VARTAB_EDEFAULT (PROTECTED), so afterwards eIsSet(4)
        // reports false, and the notification still carries the real old value with PROTECTED as
        // the new one.
        this.vartab = newVartab == null ? VARTAB_EDEFAULT : newVartab;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldVartab,
                    this.vartab));
        }
    }

    @Override
    public boolean isSkipField() {
        return this.skipField;
    }

    @Override
    public void setSkipField(final boolean newSkipField) {
        boolean oldSkipField = this.skipField;
        // The notification is sent even when the value does not change, so listeners can get a SET
        // event whose old and new value are equal, e.g. false to false.
        this.skipField = newSkipField;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSkipField,
                    this.skipField));
        }
    }

    @Override
    public boolean isTranslated() {
        return this.translated;
    }

    @Override
    public void setTranslated(final boolean newTranslated) {
        boolean oldTranslated = this.translated;
        this.translated = newTranslated;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldTranslated,
                    this.translated));
        }
    }

    @Override
    public int getArray() {
        return this.array;
    }

    @Override
    public void setArray(final int newArray) {
        int oldArray = this.array;
        // Any int is accepted, including negative ones; eIsSet(7) treats every value other than 0
        // as set, so 3 counts as set and 0 does not.
        this.array = newArray;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldArray,
                    this.array));
        }
    }

    @Override
    public ERPType getErpType() {
        return this.erpType;
    }

    /**
     * Assigns the field and, instead of sending the SET notification for feature 8, appends it to
     * msgs and returns the chain; it touches no container links, which setErpType and
     * eInverseRemove handle around it.
     */
    public NotificationChain basicSetErpType(final ERPType newErpType, NotificationChain msgs) {
        ERPType oldErpType = this.erpType;
        this.erpType = newErpType;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    8, oldErpType, newErpType);
            // The first notification becomes the chain itself; later ones are added to it, so a
            // null msgs comes back non-null whenever a listener exists.
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setErpType(final ERPType newErpType) {
        // Comparison is by identity, so only a different instance triggers detach and attach;
        // passing the instance already held skips all inverse calls and only sends a SET whose old
        // and new value are both that instance.
        if (newErpType != this.erpType) {
            NotificationChain msgs = null;
            if (this.erpType != null) {
                // The old child is told it no longer belongs to this object;
                // EOPPOSITE_FEATURE_BASE minus 8 tells it that the link being dropped is this
                // object's containment feature 8 rather than an opposite reference.
                msgs = ((InternalEObject) this.erpType).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            }
            if (newErpType != null) {
                // The new child is attached under the same encoded feature; in EMF, a child that
                // still sits in another container is first removed from there, and the
                // notifications of that move join msgs.
                msgs = ((InternalEObject) newErpType).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            }
            // The field is assigned only after both inverse calls, and everything is dispatched
            // together, so listeners see a state in which the old child, the new child and this
            // field already agree.
            msgs = basicSetErpType(newErpType, msgs);
            // msgs stays null when nobody is listening on any of the objects involved, so there
            // may be nothing to dispatch.
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            // Same-instance case: no structural change, only the event with identical old and new
            // value.
            eNotify(new ENotificationImpl(this, Notification.SET, 8, newErpType,
                    newErpType));
        }
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public void setLabel(final String newLabel) {
        String oldLabel = this.label;
        // Label is taken as given; null is allowed and is also the default, so setting null makes
        // eIsSet(9) false again.
        this.label = newLabel;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldLabel, this.label));
        }
    }

    @Override
    public String getHeading() {
        return this.heading;
    }

    @Override
    public void setHeading(final String newHeading) {
        String oldHeading = this.heading;
        this.heading = newHeading;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldHeading,
                    this.heading));
        }
    }

    @Override
    public ScreenProtection getScreenVisibility() {
        return this.screenVisibility;
    }

    @Override
    public void setScreenVisibility(final ScreenProtection newScreenVisibility) {
        ScreenProtection oldScreenVisibility = this.screenVisibility;
        // Null becomes ALWAYS_READ_ONLY, the default, so screenVisibility is never null and
        // eIsSet(11) then reports false.
        this.screenVisibility = newScreenVisibility == null ? SCREEN_VISIBILITY_EDEFAULT : newScreenVisibility;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 11,
                    oldScreenVisibility, this.screenVisibility));
        }
    }

    @Override
    public FOVisibility getFoVisibility() {
        return this.foVisibility;
    }

    @Override
    public void setFoVisibility(final FOVisibility newFoVisibility) {
        FOVisibility oldFoVisibility = this.foVisibility;
        // Null becomes INVISIBLE, the default, so foVisibility is never null and eIsSet(12) then
        // reports false.
        this.foVisibility = newFoVisibility == null ? FO_VISIBILITY_EDEFAULT : newFoVisibility;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 12,
                    oldFoVisibility, this.foVisibility));
        }
    }

    @Override
    public boolean isDeprecated() {
        return this.deprecated;
    }

    @Override
    public void setDeprecated(final boolean newDeprecated) {
        boolean oldDeprecated = this.deprecated;
        this.deprecated = newDeprecated;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldDeprecated,
                    this.deprecated));
        }
    }

    @Override
    public AliasList getAliasList() {
        return this.aliasList;
    }

    /**
     * Same collect-instead-of-send step as basicSetErpType, here for feature 14; it does not touch
     * the alias list's container link.
     */
    public NotificationChain basicSetAliasList(final AliasList newAliasList, NotificationChain msgs) {
        AliasList oldAliasList = this.aliasList;
        this.aliasList = newAliasList;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    14, oldAliasList, newAliasList);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setAliasList(final AliasList newAliasList) {
        // Same detach, attach, assign and dispatch order as setErpType, keyed on feature 14;
        // passing null only detaches the current list and leaves the field null.
        if (newAliasList != this.aliasList) {
            NotificationChain msgs = null;
            if (this.aliasList != null) {
                msgs = ((InternalEObject) this.aliasList).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 14, null, msgs);
            }
            if (newAliasList != null) {
                msgs = ((InternalEObject) newAliasList).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 14, null, msgs);
            }
            msgs = basicSetAliasList(newAliasList, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 14, newAliasList,
                    newAliasList));
        }
    }

    @Override
    public boolean isTable() {
        return this.table;
    }

    @Override
    public void setTable(final boolean newTable) {
        boolean oldTable = this.table;
        this.table = newTable;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 15, oldTable,
                    this.table));
        }
    }

    @Override
    public ERPType getNewErpType() {
        return this.newErpType;
    }

    /**
     * Feature 16 is a second ERPType containment, separate from erpType; because attaching a child
     * removes it from its current container, handing the instance held in erpType to setNewErpType
     * clears erpType through eInverseRemove.
     */
    public NotificationChain basicSetNewErpType(final ERPType newNewErpType, NotificationChain msgs) {
        ERPType oldNewErpType = this.newErpType;
        this.newErpType = newNewErpType;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    16, oldNewErpType, newNewErpType);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setNewErpType(final ERPType newNewErpType) {
        // Identity check as in setErpType; an equal but distinct ERPType instance is still treated
        // as a replacement.
        if (newNewErpType != this.newErpType) {
            NotificationChain msgs = null;
            if (this.newErpType != null) {
                msgs = ((InternalEObject) this.newErpType).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 16, null, msgs);
            }
            if (newNewErpType != null) {
                msgs = ((InternalEObject) newNewErpType).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 16, null, msgs);
            }
            msgs = basicSetNewErpType(newNewErpType, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 16,
                    newNewErpType, newNewErpType));
        }
    }

    @Override
    public String getShowPriority() {
        return this.showPriority;
    }

    @Override
    public void setShowPriority(final String newShowPriority) {
        // Show priority is stored as free text; no parsing or range check is done here, and null
        // is the default.
        String oldShowPriority = this.showPriority;
        this.showPriority = newShowPriority;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 17,
                    oldShowPriority, this.showPriority));
        }
    }

    @Override
    public String getChangePriority() {
        return this.changePriority;
    }

    @Override
    public void setChangePriority(final String newChangePriority) {
        // Change priority is likewise stored as unchecked text with a null default.
        String oldChangePriority = this.changePriority;
        this.changePriority = newChangePriority;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 18,
                    oldChangePriority, this.changePriority));
        }
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs) {
        // Reached when a contained child is moved or detached from outside; each case only nulls
        // its field through the basicSet method without calling back into the child, which is
        // already handling its own side, and the returned chain carries the SET notification for
        // the caller to dispatch.
        switch (featureID) {
        case 8:
            return basicSetErpType(null, msgs);
        case 14:
            return basicSetAliasList(null, msgs);
        case 16:
            return basicSetNewErpType(null, msgs);
        }
        // Any ID other than 8, 14 and 16 is left to the superclass.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        // The booleans and the int come back boxed; resolve and coreType are not used for IDs 2 to
        // 18 and are only passed on for other IDs.
        switch (featureID) {
        case 2:
            return getEnglishName();
        case 3:
            return getDescription();
        case 4:
            return getVartab();
        case 5:
            return isSkipField();
        case 6:
            return isTranslated();
        case 7:
            return getArray();
        case 8:
            return getErpType();
        case 9:
            return getLabel();
        case 10:
            return getHeading();
        case 11:
            return getScreenVisibility();
        case 12:
            return getFoVisibility();
        case 13:
            return isDeprecated();
        case 14:
            return getAliasList();
        case 15:
            return isTable();
        case 16:
            return getNewErpType();
        case 17:
            return getShowPriority();
        case 18:
            return getChangePriority();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        // Each case goes through the typed setter, so null defaulting, container bookkeeping and
        // notifications behave as in direct calls; the casts need newValue to match the feature
        // type, and for IDs 5, 6, 7, 13 and 15 unboxing needs a non-null Boolean or Integer.
        switch (featureID) {
        case 2:
            setEnglishName((String) newValue);
            return;
        case 3:
            setDescription((String) newValue);
            return;
        case 4:
            setVartab((VarTabProtection) newValue);
            return;
        case 5:
            setSkipField((Boolean) newValue);
            return;
        case 6:
            setTranslated((Boolean) newValue);
            return;
        case 7:
            setArray((Integer) newValue);
            return;
        case 8:
            // Passing the instance already held only produces the same-value SET event, with no
            // detach or attach.
            setErpType((ERPType) newValue);
            return;
        case 9:
            setLabel((String) newValue);
            return;
        case 10:
            setHeading((String) newValue);
            return;
        case 11:
            setScreenVisibility((ScreenProtection) newValue);
            return;
        case 12:
            setFoVisibility((FOVisibility) newValue);
            return;
        case 13:
            setDeprecated((Boolean) newValue);
            return;
        case 14:
            setAliasList((AliasList) newValue);
            return;
        case 15:
            setTable((Boolean) newValue);
            return;
        case 16:
            setNewErpType((ERPType) newValue);
            return;
        case 17:
            setShowPriority((String) newValue);
            return;
        case 18:
            setChangePriority((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        // Resets by calling the setters with the defaults, so unsetting notifies listeners just
        // like a normal set.
        switch (featureID) {
        case 2:
            setEnglishName(ENGLISH_NAME_EDEFAULT);
            return;
        case 3:
            setDescription(DESCRIPTION_EDEFAULT);
            return;
        case 4:
            // If vartab already is PROTECTED, the event still fires with equal old and new values.
            setVartab(VARTAB_EDEFAULT);
            return;
        case 5:
            setSkipField(SKIP_FIELD_EDEFAULT);
            return;
        case 6:
            setTranslated(TRANSLATED_EDEFAULT);
            return;
        case 7:
            setArray(ARRAY_EDEFAULT);
            return;
        case 8:
            // Null detaches the current ERPType child through its eInverseRemove, so it no longer
            // has this object as container.
            setErpType((ERPType) null);
            return;
        case 9:
            setLabel(LABEL_EDEFAULT);
            return;
        case 10:
            setHeading(HEADING_EDEFAULT);
            return;
        case 11:
            setScreenVisibility(SCREEN_VISIBILITY_EDEFAULT);
            return;
        case 12:
            setFoVisibility(FO_VISIBILITY_EDEFAULT);
            return;
        case 13:
            setDeprecated(DEPRECATED_EDEFAULT);
            return;
        case 14:
            setAliasList((AliasList) null);
            return;
        case 15:
            setTable(TABLE_EDEFAULT);
            return;
        case 16:
            setNewErpType((ERPType) null);
            return;
        case 17:
            setShowPriority(SHOW_PRIORITY_EDEFAULT);
            return;
        case 18:
            setChangePriority(CHANGE_PRIORITY_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        // A feature counts as set when it differs from its default: non-null for the null-default
        // strings and the three references, true for the booleans, non-zero for array, and any
        // constant other than the default for the enums.
        switch (featureID) {
        case 2:
            return ENGLISH_NAME_EDEFAULT == null ? englishName != null : !ENGLISH_NAME_EDEFAULT.equals(englishName);
        case 3:
            return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
        case 4:
            // Enum identity comparison is enough because enum constants are singletons; setting
            // vartab back to PROTECTED makes it unset again.
            return vartab != VARTAB_EDEFAULT;
        case 5:
            // The boolean defaults are false, so the flag itself is the answer.
            return skipField;
        case 6:
            return translated;
        case 7:
            return array != ARRAY_EDEFAULT;
        case 8:
            return erpType != null;
        case 9:
            return LABEL_EDEFAULT == null ? label != null : !LABEL_EDEFAULT.equals(label);
        case 10:
            return HEADING_EDEFAULT == null ? heading != null : !HEADING_EDEFAULT.equals(heading);
        case 11:
            return screenVisibility != SCREEN_VISIBILITY_EDEFAULT;
        case 12:
            return foVisibility != FO_VISIBILITY_EDEFAULT;
        case 13:
            return deprecated;
        case 14:
            return aliasList != null;
        case 15:
            return table;
        case 16:
            return newErpType != null;
        case 17:
            return SHOW_PRIORITY_EDEFAULT == null ? showPriority != null : !SHOW_PRIORITY_EDEFAULT.equals(showPriority);
        case 18:
            return CHANGE_PRIORITY_EDEFAULT == null ? changePriority != null : !CHANGE_PRIORITY_EDEFAULT
                    .equals(changePriority);
        }
        // Any ID outside 2 to 18 is left to the superclass.
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // For a proxy, only the superclass text is returned and no attribute values are appended.
        if (eIsProxy()) {
            return super.toString();
        }

        // Attributes are appended in a fixed order, and the three containment references are left
        // out, so the text never includes the contained objects' own strings.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (englishName: ");
        result.append(englishName);
        result.append(", description: ");
        result.append(description);
        result.append(", vartab: ");
        result.append(vartab);
        result.append(", skipField: ");
        result.append(skipField);
        result.append(", translated: ");
        result.append(translated);
        result.append(", array: ");
        result.append(array);
        result.append(", label: ");
        result.append(label);
        result.append(", heading: ");
        result.append(heading);
        result.append(", screenVisibility: ");
        result.append(screenVisibility);
        result.append(", foVisibility: ");
        result.append(foVisibility);
        result.append(", deprecated: ");
        result.append(deprecated);
        result.append(", table: ");
        result.append(table);
        result.append(", showPriority: ");
        result.append(showPriority);
        result.append(", changePriority: ");
        result.append(changePriority);
        result.append(')');
        return result.toString();
    }

} // FieldImpl
