/*
 * Subclass of FOPException built only through the inherited no-argument constructor, with no
 * message.
 */
package de.dalrivex.eks.jfop;

public class AbortedException extends FOPException {
}
