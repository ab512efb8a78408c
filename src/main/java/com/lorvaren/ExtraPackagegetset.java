package com.lorvaren;

/**
 * Up to three base64 package photos of the main section. A photo not taken stays null.
 */
public class ExtraPackagegetset {

    String image1;
    String image2;
    String image3;

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }
}
