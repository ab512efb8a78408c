package com.lorvaren;

/**
 * Up to three base64 photos of the main capture (sent as the CarrierImage elements): the same
 * fields as CameraImagesGetset.
 */
public class ImagesList extends CameraImagesGetset {
}
