package de.dalrivex.erp.metamodel.schema;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Screen</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Screen#getI18n <em>I18n</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Screen#getOldI18n <em>Old I18n</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Screen#getScreen <em>Screen</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Screen#getType <em>Type</em>}</li>
 *   <li>{@link de.dalrivex.erp.metamodel.schema.Screen#getPermissions <em>Permissions</em>}</li>
 * </ul>
 */
public interface Screen extends EObject {
	/**
	 * Returns the value of the '<em><b>I18n</b></em>' reference.
	 * @return the value of the '<em>I18n</em>' reference.
	 * @see #setI18n(I18n)
	 */
	I18n getI18n();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Screen#getI18n <em>I18n</em>}' reference.
	 * @param value the new value of the '<em>I18n</em>' reference.
	 * @see #getI18n()
	 */
	void setI18n(I18n value);

	/**
	 * Returns the value of the '<em><b>Old I18n</b></em>' reference.
	 * @return the value of the '<em>Old I18n</em>' reference.
	 * @see #setOldI18n(I18n)
	 */
	I18n getOldI18n();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Screen#getOldI18n <em>Old I18n</em>}' reference.
	 * @param value the new value of the '<em>Old I18n</em>' reference.
	 * @see #getOldI18n()
	 */
	void setOldI18n(I18n value);

	/**
	 * Returns the value of the '<em><b>Screen</b></em>' attribute.
	 * @return the value of the '<em>Screen</em>' attribute.
	 * @see #setScreen(int)
	 */
	int getScreen();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Screen#getScreen <em>Screen</em>}' attribute.
	 * @param value the new value of the '<em>Screen</em>' attribute.
	 * @see #getScreen()
	 */
	void setScreen(int value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see #setType(String)
	 */
	String getType();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Screen#getType <em>Type</em>}' attribute.
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see #getType()
	 */
	void setType(String value);

	/**
	 * Returns the value of the '<em><b>Permissions</b></em>' reference.
	 * @return the value of the '<em>Permissions</em>' reference.
	 * @see #setPermissions(CorePermision)
	 */
	CorePermision getPermissions();

	/**
	 * Sets the value of the '{@link de.dalrivex.erp.metamodel.schema.Screen#getPermissions <em>Permissions</em>}' reference.
	 * @param value the new value of the '<em>Permissions</em>' reference.
	 * @see #getPermissions()
	 */
	void setPermissions(CorePermision value);

} // Screen
