package com.lorvaren;

/**
 * One reason the user may pick, read by LoginHandler from ReasonData (Id, Reason). Id and Reason
 * start as "". Selected is public and starts as "not"; a picked reason holds "yes".
 */
public class ReasonsGetset {

    String Id = "";
    String Reason = "";
    public String Selected = "not";

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getSelected() {
        return Selected;
    }

    public void setSelected(String selected) {
        this.Selected = selected;
    }
}
