/*
 * Memberless module whose instance ContextStoreModuleProvider holds and checks for null.
 */
package app.di.providers;

public class EmptyModule {}
