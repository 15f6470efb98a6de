// Stand-in for DanmakuFlameMaster's IDanmakus (the library is not served): a set of danmaku returned by a parser.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {
}
