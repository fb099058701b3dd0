/*
 * Empty class with no fields or methods, so it carries no behavior.
 */
package app.news.detail;

public class EmptyPlaceholder {
}
