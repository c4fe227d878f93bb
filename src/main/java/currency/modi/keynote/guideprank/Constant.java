/*
 * Holds one public static, non-final string address as Constant.AD_MAIN.
 */
package currency.modi.keynote.guideprank;

public class Constant  {

    public static String AD_MAIN = "http://ads.example/app/main_ads.php";


}
