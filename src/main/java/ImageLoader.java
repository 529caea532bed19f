/*
 * Loads PNG images from the /res/ folder of the application and cuts a loaded image into equal
 * tiles with the display library; splitImage builds on loadImage and returns tiles in an array.
 */
import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class ImageLoader {


    public static Image loadImage(String name) {
        Image image = null;
        try {
            image = Image.createImage("/res/" + name + ".png");
        } catch (final IOException e) {
            System.out.println("create image error!");
            e.printStackTrace();
        }

        return image;
    }

    // Cuts the image into w x h tiles, stored row by row.
    public static Image[] splitImage(String name, int w, int h) {
        Image img = loadImage(name);
        int iw = img.getWidth();
        int ih = img.getHeight();
        // Example: a 64x32 image with 16x16 tiles gives 2048/256 = 8 slots.
        Image[] imgs = new Image[(iw * ih) / (w * h)];

        for (int y = 0; y < ih; y += h) {
            for (int x = 0; x < iw; x += w) {
                // For y=16, iw=64, w=h=16: 1024/16/16 = 4, so the second row starts at index 4.
                imgs[((y * iw) / w / h) + (x / w)] = Image.createImage(img, x, y, w, h, Sprite.TRANS_NONE);
            }
        }
        System.gc();
        return imgs;
    }
}
