// 替代: 地图 SDK 的 POI 检索入口，整个应用共用一个检索器
package poi;

public class PoiSearchManager {
    private static final PoiSearcher SEARCHER = new PoiSearcher();

    public static PoiSearcher getPoiSearcher() {
        return SEARCHER;
    }
}
