/*
 * Declares an empty marker interface with no methods.
 */
package de.dalrivex.eks.jfop.remote;

public interface StatefulRunnable
{

}
