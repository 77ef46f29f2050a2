/**
 * Stand-in for Luban's CompressionPredicate (top.zibin.luban, not served by any registry here):
 * decides, by path, whether an image is compressed at all (false: passed through as is).
 */
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
