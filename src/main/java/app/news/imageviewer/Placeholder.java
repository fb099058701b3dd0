/*
 * An empty class with no fields or methods.
 */
package app.news.imageviewer;

public class Placeholder
{
}
