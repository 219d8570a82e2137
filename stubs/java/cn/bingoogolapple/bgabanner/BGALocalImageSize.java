// Stand-in for BGABanner's local image size bounds (cn.bingoogolapple.bgabanner); the pages are
// shown within the maximum size.
package cn.bingoogolapple.bgabanner;

public class BGALocalImageSize {
    final int maxWidth;
    final int maxHeight;

    public BGALocalImageSize(int maxWidth, int maxHeight, int minWidth, int minHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
