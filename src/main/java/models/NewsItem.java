/*
 * Declares nothing, so each instance is an empty marker object.
 */
package models;

public class NewsItem {
}
