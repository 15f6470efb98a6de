/*
 * Contract for storing search-history strings; operations report success as booleans, and the
 * two-argument listing returns rows as column-name maps.
 */
package com.syrerix.myxz.db;

import java.util.List;
import java.util.Map;

public interface SearchHistoryInface {

    boolean addCache(String record);

    boolean deleteAllCache();

    boolean deleteCache(String record);

    boolean listCache(String record);

    List<Map<String, String>> listCache(String selection , String[] selectionArgs);
}
