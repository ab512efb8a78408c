package com.lorvaren;

/**
 * Up to three base64 package photos of the main section: the same fields as CameraImagesGetset.
 */
public class ExtraPackagegetset extends CameraImagesGetset {
}
