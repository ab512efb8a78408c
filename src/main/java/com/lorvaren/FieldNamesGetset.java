package com.lorvaren;

/**
 * One field alias of the company, read by LoginHandler from FieldData (FIELD_NAME, ALIAS_NAME).
 * Both start as "".
 */
public class FieldNamesGetset {

    String FieldName = "";
    String AliasName = "";

    public String getFieldName() {
        return FieldName;
    }

    public void setFieldName(String FieldName) {
        this.FieldName = FieldName;
    }

    public String getAliasName() {
        return AliasName;
    }

    public void setAliasName(String AliasName) {
        this.AliasName = AliasName;
    }
}
