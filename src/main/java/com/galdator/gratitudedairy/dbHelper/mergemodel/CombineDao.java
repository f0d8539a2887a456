/*
 * Declares an interface with no members, so it adds no queries.
 */
package com.galdator.gratitudedairy.dbHelper.mergemodel;

public interface CombineDao {
}
