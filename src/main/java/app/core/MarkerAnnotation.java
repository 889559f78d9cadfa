/*
 * Annotation type with no elements; it only tags declarations.
 */
package app.core;

public @interface MarkerAnnotation {}
