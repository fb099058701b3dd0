/*
 * Declares an empty type with no fields, methods or behavior.
 */
package news.fragment.ui;

public class NewsPlaceholder {
}
