/*
 * Holds one external tracking event: an update time, notes, a location, a status description and
 * an image value. All are private strings exposed through getters, setters and a labelled
 * toString.
 */
package com.lorvaren;

public class Standarduser_trackingdet_externaltrackGetSet {

    /**
     * All five fields start null and are never parsed, so updatdon keeps whatever text format the
     * caller supplied.
     */
    private String  updatdon, notes, location, status_desc, image;

    public String getLocation(){
        return location;
    }
    public void setLocation(String location){
        this.location=location;
    }

    public String getUpdatdon(){
        return updatdon;
    }
    public void setUpdatdon(String updatdon){
        this.updatdon=updatdon;
    }
    public String getNotes(){
        return notes;
    }
    public void setNotes(String notes){
        this.notes=notes;
    }

    public String getStatus_desc(){
        return status_desc;
    }
    public void setStatus_desc(String status_desc){
        this.status_desc=status_desc;
    }
    public String getImage(){
        return image;
    }
    public void setImage(String image){
        this.image=image;
    }

    @Override
    public String toString() {
        return "Standarduser_trackingdet_externaltrackGetSet{" +
                "updatdon='" + updatdon + '\'' +
                ", notes='" + notes + '\'' +
                ", location='" + location + '\'' +
                ", status_desc='" + status_desc + '\'' +
                ", image='" + image + '\'' +
                '}';
    }
}
