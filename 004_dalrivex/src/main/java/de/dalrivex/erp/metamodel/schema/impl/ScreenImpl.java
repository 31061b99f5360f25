/*
 * Holds the EMF model object for a screen: three single-valued containment references (i18n,
 * oldI18n, permissions) and two attributes (screen, type), each identified by a feature id from 0
 * to 4. The public setters keep both ends of a containment link in step: they detach the old
 * child, attach the new one, update the field through the matching basicSet method, and then
 * dispatch one batched notification chain. The reflective methods eGet, eSet, eUnset and eIsSet
 * map the same feature ids onto these accessors, so generic EMF code and typed callers share one
 * path.
 */
package de.dalrivex.erp.metamodel.schema.impl;

import de.dalrivex.erp.metamodel.schema.CorePermision;
import de.dalrivex.erp.metamodel.schema.I18n;
import de.dalrivex.erp.metamodel.schema.MetamodelPackage;
import de.dalrivex.erp.metamodel.schema.Screen;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class ScreenImpl extends MinimalEObjectImpl.Container implements Screen {
	/**
	 * Contained child for feature 0; change it through setI18n so the child's container link is
	 * updated too.
	 */
	protected I18n i18n;
	/**
	 * Contained child for feature 1, managed the same way as i18n.
	 */
	protected I18n oldI18n;
	/**
	 * Default for screen; eIsSet counts a screen of 0 as unset, and eUnset restores 0.
	 */
	protected static final int SCREEN_EDEFAULT = 0;

	protected int screen = SCREEN_EDEFAULT;
	/**
	 * Default for type is null, so any non-null type counts as set.
	 */
	protected static final String TYPE_EDEFAULT = null;

	protected String type = TYPE_EDEFAULT;
	/**
	 * Contained child for feature 4.
	 */
	protected CorePermision permissions;

	protected ScreenImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MetamodelPackage.Literals.SCREEN;
	}

	public I18n getI18n() {
		return i18n;
	}

	/**
	 * Only swaps the field and records a SET notification; it does not touch the child's container
	 * link. The notification starts the chain when msgs is null or is appended to it, and the
	 * caller must dispatch the result.
	 */
	public NotificationChain basicSetI18n(I18n newI18n, NotificationChain msgs) {
		NotificationChain chain = msgs;
		I18n oldI18n = this.i18n;
		this.i18n = newI18n;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldI18n, newI18n);
			if (chain == null) {
				chain = notification;
			} else {
				chain.add(notification);
			}
		}
		return chain;
	}

	public void setI18n(I18n newI18n) {
		// Containment: detach the old child, attach the new one, then dispatch the collected notifications.
		if (newI18n != i18n) {
			NotificationChain msgs = null;
			// The id -1 is EMF's opposite-feature base minus feature 0, telling the child this is
			// a container-side link with no modelled opposite.
			if (i18n != null)
				msgs = ((InternalEObject) i18n).eInverseRemove(this, -1, null, msgs);
			if (newI18n != null)
				msgs = ((InternalEObject) newI18n).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetI18n(newI18n, msgs);
			// Dispatch happens after the field is set, so listeners see the final state; setting
			// the same object again still sends a SET whose old and new values are equal.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newI18n, newI18n));
	}

	public I18n getOldI18n() {
		return oldI18n;
	}

	public NotificationChain basicSetOldI18n(I18n newOldI18n, NotificationChain msgs) {
		NotificationChain chain = msgs;
		I18n oldOldI18n = this.oldI18n;
		this.oldI18n = newOldI18n;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldOldI18n, newOldI18n);
			if (chain == null) {
				chain = notification;
			} else {
				chain.add(notification);
			}
		}
		return chain;
	}

	public void setOldI18n(I18n newOldI18n) {
		if (newOldI18n != oldI18n) {
			NotificationChain msgs = null;
			if (oldI18n != null)
				msgs = ((InternalEObject) oldI18n).eInverseRemove(this, -2, null, msgs);
			if (newOldI18n != null)
				msgs = ((InternalEObject) newOldI18n).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetOldI18n(newOldI18n, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newOldI18n, newOldI18n));
	}

	public int getScreen() {
		return screen;
	}

	/**
	 * Plain attribute, so there are no inverse calls and no chain; the notification goes out at
	 * once.
	 */
	public void setScreen(int newScreen) {
		int oldScreen = screen;
		screen = newScreen;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldScreen, screen));
	}

	public String getType() {
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldType, type));
	}

	public CorePermision getPermissions() {
		return permissions;
	}

	public NotificationChain basicSetPermissions(CorePermision newPermissions, NotificationChain msgs) {
		NotificationChain chain = msgs;
		CorePermision oldPermissions = permissions;
		permissions = newPermissions;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldPermissions, newPermissions);
			if (chain == null) {
				chain = notification;
			} else {
				chain.add(notification);
			}
		}
		return chain;
	}

	public void setPermissions(CorePermision newPermissions) {
		if (newPermissions != permissions) {
			NotificationChain msgs = null;
			if (permissions != null)
				msgs = ((InternalEObject) permissions).eInverseRemove(this, -5, null, msgs);
			if (newPermissions != null)
				msgs = ((InternalEObject) newPermissions).eInverseAdd(this, -5, null, msgs);
			msgs = basicSetPermissions(newPermissions, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newPermissions, newPermissions));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetI18n(null, msgs);
		case 1:
			return basicSetOldI18n(null, msgs);
		case 4:
			return basicSetPermissions(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The cases use the same feature ids as the notifications; the int attribute is boxed for
		// the generic caller.
		switch (featureID) {
		case 0:
			return getI18n();
		case 1:
			return getOldI18n();
		case 2:
			return Integer.valueOf(getScreen());
		case 3:
			return getType();
		case 4:
			return getPermissions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setI18n((I18n) newValue);
			return;
		case 1:
			setOldI18n((I18n) newValue);
			return;
		case 2:
			// The value is unboxed, so passing null here throws a NullPointerException instead of
			// resetting screen.
			setScreen((Integer) newValue);
			return;
		case 3:
			setType((String) newValue);
			return;
		case 4:
			setPermissions((CorePermision) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setI18n((I18n) null);
			return;
		case 1:
			setOldI18n((I18n) null);
			return;
		case 2:
			setScreen(SCREEN_EDEFAULT);
			return;
		case 3:
			setType(TYPE_EDEFAULT);
			return;
		case 4:
			setPermissions((CorePermision) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return i18n != null;
		case 1:
			return oldI18n != null;
		case 2:
			// For example, screen 3 is set, while screen 0 reads as unset even after an explicit
			// setScreen(0).
			return screen != SCREEN_EDEFAULT;
		case 3:
			return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		case 4:
			return permissions != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy's attributes are unresolved, so it prints only the base form; otherwise output
		// ends like " (screen: 3, type: null)".
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (screen: ");
		result.append(screen);
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}
}
