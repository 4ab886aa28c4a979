/*
 * Declares no fields or methods, so its instances carry no data.
 */
package models;

public class ArticleItem {
}
