package com.lorvaren;

/**
 * One label print type, read by LoginHandler from PrintTypes (PrintType, PrintCode). Both start
 * as "".
 */
public class LabelTypeGetset {

    String PrintType = "";
    String PrintCode = "";

    public String getPrintType() {
        return PrintType;
    }

    public void setPrintType(String PrintType) {
        this.PrintType = PrintType;
    }

    public String getPrintCode() {
        return PrintCode;
    }

    public void setPrintCode(String PrintCode) {
        this.PrintCode = PrintCode;
    }
}
