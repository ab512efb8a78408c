/*
 * Two static collections of camera image entries, shared by the whole process: an integer-keyed
 * map and a plain list.
 */
package com.zenvatec;

import com.lorvaren.CameraImagesGetset;

import java.util.ArrayList;
import java.util.HashMap;

public class LogapcakgeImagesList 
{
	 public static HashMap<Integer, CameraImagesGetset> imageList = new HashMap<Integer, CameraImagesGetset>();
	 public static ArrayList<CameraImagesGetset> primaryimageList = new ArrayList<CameraImagesGetset>();
}
