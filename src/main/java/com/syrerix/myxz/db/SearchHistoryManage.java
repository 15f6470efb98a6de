/*
 * Wraps SearchHistoryDao behind a lazily created singleton and turns its row maps into plain
 * strings. Only the helper from the first getManage call matters: its context builds the DAO, and
 * helpers passed later are ignored. getHistory returns the name column of the ten newest rows,
 * newest first, or an empty list.
 */
package com.syrerix.myxz.db;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchHistoryManage {
    /**
     * 历史搜索记录管理器
     */
    public static SearchHistoryManage historyManage;
    private SearchHistoryDao historyDao;

    /**
     * 私有构造，不对外公开
     */
    private SearchHistoryManage(SQLHelper helper) {
        if (historyDao == null) {
            historyDao = new SearchHistoryDao(helper.getContext());
        }
    }

    /**
     * 获取SearchHistoryManage的实例
     */
    public static SearchHistoryManage getManage(SQLHelper helper){
        if (historyManage == null) {
            // Only the helper's context is used; the DAO opens its own SQLHelper.
            historyManage = new SearchHistoryManage(helper);
        }
        return historyManage;
    }

    public void saveHistory(String record) {
        // The insert result is discarded, so callers cannot tell whether the save worked.
        historyDao.addCache(record);
    }

    public List<String> getHistory() {
        List<Map<String, String>> mapList = historyDao.listCache(null, null);
        List<String> list = new ArrayList<>();
        if (mapList != null && !mapList.isEmpty()) {
            int size = mapList.size();
            for (int i = 0; i < size; i++) {
                // The DAO has already replaced null values with empty strings.
                String value =  mapList.get(i).get(SQLHelper.NAME);
                list.add(value);
            }
        }
        return list;
    }

    public boolean deleteCache(String record){
        return historyDao.deleteCache(record);
    }

    public void deleteHistory(){
        historyDao.deleteAllCache();

    }
}
