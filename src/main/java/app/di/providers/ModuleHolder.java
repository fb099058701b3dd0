/*
 * Memberless module type whose instance LoaderProvider keeps and checks for null.
 */
package app.di.providers;

public class ModuleHolder {}
