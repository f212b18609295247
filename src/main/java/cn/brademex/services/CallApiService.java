/*
 * Builds requests for the app's account, calling, billing, payment-order and content endpoints,
 * plus one file download. Most methods follow the same pattern: they format a query string from
 * their arguments, the agent id from ApiConfig and the app version code, then hand the path, the
 * parameters and the caller's HttpThirdApiResponseCallback to the inherited post or doGet. The
 * ReturnData they return only reports whether building and dispatching the request threw; the
 * server's reply goes to the callback. Calls that need a signed-in user read the "pref_call_key"
 * preference at call time, so that value must be stored first.
 */
package cn.brademex.services;

import android.os.Build;

import cn.brademex.models.ErrorInfo;
import cn.brademex.models.ReturnData;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.ui.utils.SystemToolsFactory;
import cn.brademex.utils.CryptoTools;
import cn.brademex.utils.TimeTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds no state of its own; every request goes through post, doGet or the inherited mHttpClient,
 * so server address, headers and threading are decided in BaseService.
 */
public class CallApiService extends BaseService {
    //网站对接
    public ReturnData login(String userid, String passwd, HttpThirdApiResponseCallback callback){
        // The success/fail pattern here repeats in every request method below: SUCCESS means post
        // returned without an exception, not that the server accepted the login.
        ReturnData returnData;
        try {
            // userid and passwd are URL-encoded because they are user-typed and may hold '&' or
            // '='; a null argument makes URLEncoder.encode throw, which ends up as a FAIL result
            // carrying the exception message.
            String param =  String.format("userid=%s&passwd=%s&os=%s&channel=%s&ver=%s",URLEncoder.encode(userid, "UTF-8"), URLEncoder.encode(passwd, "UTF-8"), "android", "android", SystemToolsFactory.getInstance().getVersionCode());
            post("/webapi/userlogin2020.jsp", param, "application/x-www-form-urlencoded", callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            // Any exception, including UnsupportedEncodingException from the encode calls, is
            // turned into FAIL so callers never see a throw.
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    //自动登录对接
    public ReturnData autoAlogin(String token, String verifyid, HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // token and verifyid go into the body unencoded, so they must already be URL-safe;
            // unlike login, this sends agentid and passes "android" for both channel and os.
            String param =  String.format("token=%s&agentid=%s&channel=%s&os=%s&verifyid=%s&ver=%s",token, ApiConfig.getAgentId(false), "android", "android", verifyid, SystemToolsFactory.getInstance().getVersionCode());
            post("/commonaction.do?m=useroneclicklogin",param, "application/x-www-form-urlencoded", callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    //Banner图对接
    public ReturnData getBanner(HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // Only fixed config values are sent, so the request takes no user input; the banner id
            // comes from ApiConfig.getDialerBannerId().
            String param =  String.format("a=getone&adid=%s&ver=%s", ApiConfig.getDialerBannerId(), SystemToolsFactory.getInstance().getVersionCode());
            doGet("/agentpoint/webapi/getad.do?"+param, callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    public ReturnData wxAuth(String code, HttpThirdApiResponseCallback callback) {
        ReturnData returnData;
        try {
            // os here is the device name plus API level rather than the literal "android", e.g.
            // device "generic" on API 30 gives "generic_30".
            String os = Build.DEVICE + "_" + Build.VERSION.SDK_INT; // 得到设备及其版本
            // code is sent as wxid without encoding.
            String param =  String.format("wxid=%s&os=%s&ver=%s",code, os, SystemToolsFactory.getInstance().getVersionCode());
            post("/commonaction.do?m=userwxvalidate", param, "application/x-www-form-urlencoded", callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    public ReturnData wxBindPhone(String smsCode, String phone, String wxId, String nick, String imgurl, HttpThirdApiResponseCallback callback) {
        ReturnData returnData;
        try {
            String os = Build.DEVICE + "_" + Build.VERSION.SDK_INT; // 得到设备及其版本
            // The nine values are filled in order; nick and imgurl are inserted raw, so any '&' or
            // '=' in them would split the form body into extra fields.
            String param =  String.format("icode=%s&userid=%s&wxid=%s&wxnickname=%s&wximgurl=%s&agentid=%s&channel=%s&os=%s&ver=%s",smsCode, phone, wxId, nick, imgurl, ApiConfig.getAgentId(false), "android", os, SystemToolsFactory.getInstance().getVersionCode());
            post("/commonaction.do?m=userwxlogin", param, "application/x-www-form-urlencoded", callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    //注册接口
    public ReturnData register(String userid, String passwd, String suid, String code, HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // key is the MD5 of a fixed string followed by the raw, unencoded userid, so the
            // server can check it against the same userid it decodes from the body.
            String key =  CryptoTools.md5("REGISTER_SALT_PLACEHOLDER"+userid);
            // Parameter order matters for String.format: the agent id is sent as "id", suid and
            // the SMS code follow, then the key from the line above.
            String param =  String.format("userid=%s&passwd=%s&id=%s&suid=%s&icode=%s&key=%s&channel=%s&ver=%s",URLEncoder.encode(userid, "UTF-8"), URLEncoder.encode(passwd, "UTF-8"), ApiConfig.getAgentId(false), suid, code, key, "android", SystemToolsFactory.getInstance().getVersionCode());
            post("/webapi/usereg.jsp", param, "application/x-www-form-urlencoded", callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    //获取注销验证码
    public ReturnData getUnregisterCode(String phone, HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // Sent as a GET with the method selector m=geticode in the query; the stored call key
            // identifies the signed-in session.
            String param =  String.format("m=geticode&userid=%s&agentid=%s&key=%s&ver=%s",phone, ApiConfig.getAgentId(false), PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key"), SystemToolsFactory.getInstance().getVersionCode());
            doGet("/user/index.do?"+param, callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    //注销帐号
    public ReturnData unregister(String phone, String code, HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // Same endpoint as getUnregisterCode but with m=deleteuser and the code the user
            // received.
            String param =  String.format("m=deleteuser&userid=%s&icode=%s&agentid=%s&key=%s&ver=%s",phone, code, ApiConfig.getAgentId(false), PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key"), SystemToolsFactory.getInstance().getVersionCode());
            doGet("/user/index.do?"+param, callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    //获取验证码接口
    public ReturnData getCode2022_2(String userid, String nc_token, String csessionid, String sig, Integer type, HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // A null type is sent as 1; any other value is passed through unchanged to the %d
            // field.
            if (type == null) type = 1;
            // nc_token, csessionid and sig are inserted without encoding, so they must already be
            // URL-safe.
            String param =  String.format("userid=%s&agentid=%s&nc_token=%s&csessionid=%s&sig=%s&type=%d&ver=%s", userid, ApiConfig.getAgentId(false), nc_token, csessionid, sig, type, SystemToolsFactory.getInstance().getVersionCode());
            doGet("/webapi/geticode2022.jsp?"+param, callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    public ReturnData webCall2020(String caller, String called, HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // caller is sent as userid; called is the number to ring, inserted as given.
            String param =  String.format("userid=%s&called=%s&key=%s&ver=%s", caller, called, PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key"), SystemToolsFactory.getInstance().getVersionCode());
            doGet("/webapi/webcall2020.jsp?"+param, callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    //余额查询
    public ReturnData getBalance(String phone, String date, HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // date is passed through unformatted, so the caller decides its format.
            String param =  String.format("userid=%s&date=%s&key=%s&ver=%s",phone, date, PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key"), SystemToolsFactory.getInstance().getVersionCode());
            doGet("/webapi/getmoney.jsp?"+param, callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    //充值记录查询
    public ReturnData getRechargeLogList(String userid, HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // Only the user id and the stored call key are needed; the reply goes to the callback
            // as with the other lookups.
            String param =  String.format("userid=%s&key=%s&ver=%s",userid, PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key"), SystemToolsFactory.getInstance().getVersionCode());
            doGet("/webapi/paylist.jsp?"+param, callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }
    //找回密码
    public ReturnData findPwd(String userid, String imCode, HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // operatype=1 selects password recovery on usermanager.jsp; changePwd uses the same
            // endpoint with operatype=2.
            String param =  String.format("operatype=1&userid=%s&agentid=%s&key=%s&code=%s&ver=%s",userid, ApiConfig.getAgentId(false), PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key"), imCode, SystemToolsFactory.getInstance().getVersionCode());
            doGet("/webapi/usermanager.jsp?"+param, callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }
    //修改密码
    public ReturnData changePwd(String userid, String oldpwd, String newpwd, HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // newpwd is sent as passwd and oldpwd as oldpasswd, both encoded; this is a POST so
            // the passwords go in the body rather than the URL.
            String param =  String.format("operatype=2&userid=%s&passwd=%s&oldpasswd=%s&key=%s&ver=%s", URLEncoder.encode(userid, "UTF-8"), URLEncoder.encode(newpwd, "UTF-8"), URLEncoder.encode(oldpwd, "UTF-8"), PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key"), SystemToolsFactory.getInstance().getVersionCode());
            post("/webapi/usermanager.jsp", param, "application/x-www-form-urlencoded", callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    //获取更新
    public ReturnData getUpdate(HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // String.format on an empty pattern yields an empty string, so the request path is
            // exactly "/webapi/updateinfo.xml" with no version or query.
            String param =  String.format("");
            doGet("/webapi/updateinfo.xml"+param, callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    public ReturnData getRechargeList(HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // Asks for the list of recharge plans for this agent; the planid chosen from that list
            // is what genOrder sends back.
            String param =  String.format("a=getlist&agentid=%s&ver=%s", ApiConfig.getAgentId(false), SystemToolsFactory.getInstance().getVersionCode());
            doGet("/agentpoint/webapi/userrechargeplan.do?"+param, callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    public ReturnData genOrder(String phone, String platform, Integer amount, String planid, HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // amount is formatted with %d, so a null amount is written as the text "null" rather
            // than throwing; no agentid is sent here, unlike the other createrechargeorder.do
            // calls.
            String param =  String.format("a=common2024&userid=%s&type=%s&quantity=%d&planid=%s&ver=%s", phone, platform, amount, planid, SystemToolsFactory.getInstance().getVersionCode());
            doGet("/agentpoint/webapi/createrechargeorder.do?"+param, callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    public ReturnData genFuiouOrder(String order_no, HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // The four createrechargeorder.do lookups that take an order number differ only in the
            // a= action; each takes the order_no returned for an order already created.
            String param =  String.format("a=fuiou&order_no=%s&agentid=%s&ver=%s",order_no, ApiConfig.getAgentId(false), SystemToolsFactory.getInstance().getVersionCode());
            doGet("/agentpoint/webapi/createrechargeorder.do?"+param, callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    public ReturnData getWxOrderInfo(String order_no, HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // Same endpoint as genFuiouOrder with a=weixin.
            String param = String.format("a=weixin&order_no=%s&agentid=%s&ver=%s", order_no, ApiConfig.getAgentId(false), SystemToolsFactory.getInstance().getVersionCode());
            doGet("/agentpoint/webapi/createrechargeorder.do?" + param, callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e) {
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    public ReturnData getAlipayOrderInfo(String order_no, HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // Same endpoint as genFuiouOrder with a=alipay.
            String param = String.format("a=alipay&order_no=%s&agentid=%s&ver=%s", order_no, ApiConfig.getAgentId(false), SystemToolsFactory.getInstance().getVersionCode());
            doGet("/agentpoint/webapi/createrechargeorder.do?" + param, callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e) {
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    public ReturnData getShopWxOrderInfo(String order_no, HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // Uses the shop endpoint shopapipayorder.do, selected with m=pay and a=weixin, instead
            // of createrechargeorder.do.
            String param = String.format("m=pay&a=weixin&order_no=%s&agentid=%s&ver=%s", order_no, ApiConfig.getAgentId(false), SystemToolsFactory.getInstance().getVersionCode());
            doGet("/user/shopapipayorder.do?" + param, callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e) {
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    public ReturnData getShopAlipayOrderInfo(String order_no, HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // Same shop endpoint as getShopWxOrderInfo, with a=alipay.
            String param = String.format("m=pay&a=alipay&order_no=%s&agentid=%s&ver=%s", order_no, ApiConfig.getAgentId(false), SystemToolsFactory.getInstance().getVersionCode());
            doGet("/user/shopapipayorder.do?" + param, callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e) {
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    public ReturnData getIndexTabs(HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // Unlike the other methods, agentid is the fixed value 143 here instead of
            // ApiConfig.getAgentId(false), so changing the configured agent does not change this
            // request.
            String param = String.format("m=getappmodel&agentid=143&ver=%s", SystemToolsFactory.getInstance().getVersionCode());
            doGet("/commonaction.do?" + param, callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e) {
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }

    /**
     * Downloads url into file on OkHttp's background thread and reports through listener, so
     * listener methods must not touch views directly; the method returns before any bytes arrive.
     */
    public void download(String url, final File file, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        mHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network-level failure such as no connection or timeout; no file has been opened
                // yet at this point.
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Non-2xx responses are closed and reported as failures before the file is opened,
                // so an error page is never written to disk.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                InputStream is = null;
                // Data is copied in chunks of at most 2048 bytes, and progress is reported after
                // each chunk.
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                try {
                    is = response.body().byteStream();
                    // OkHttp reports -1 when the server sends no length, so listeners must handle
                    // total being -1.
                    long total = response.body().contentLength();
                    // Opening the stream creates or truncates file, so a failed download can leave
                    // a partial file behind.
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // With a 5000-byte body and full reads, progress arrives as 2048, 4096,
                        // then 5000, each paired with total 5000.
                        listener.onDownloading(total,sum);
                    }
                    fos.flush();
                    // Success is reported only after the whole stream has been read and flushed;
                    // the streams are closed afterwards in finally.
                    listener.onDownloadSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception mid-copy reports failure once, after any onDownloading calls
                    // already made for earlier chunks.
                    listener.onDownloadFailed();
                } finally {
                    // Each stream is closed in its own try so a failure closing one still lets the
                    // other close; close errors are ignored because the outcome has already been
                    // reported.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Callbacks from download: onDownloading may fire many times, then exactly one of
     * onDownloadSuccess or onDownloadFailed ends the transfer.
     */
    public interface OnDownloadListener{
        void onDownloadSuccess();
        void onDownloading(long total, long progress);
        void onDownloadFailed();
    }

    public String getSmsImCodeUrl(){
        // Builds an absolute URL from the configured server address; the random r value makes
        // consecutive URLs differ, and nextInt can be negative, e.g. r=-12345.
        return String.format("%s%s%s&ver=%s", ApiConfig.getServerUrl(), "/commonaction.do?m=getsmsimcode&r=", "" + new Random().nextInt(), "" + SystemToolsFactory.getInstance().getVersionCode());
    }

    public void getSmsImCodeImage(Callback callback){
        // Each call fetches a new image, since getSmsImCodeUrl picks a new r value every time; the
        // raw OkHttp callback receives the response and must read and close it.
        Request request = new Request.Builder().url(getSmsImCodeUrl()).build();
        mHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Asks for the call record of a call to called that started at sendTs, a millisecond
     * timestamp.
     */
    public ReturnData mycallCdr(String called,long sendTs,HttpThirdApiResponseCallback callback){
        ReturnData returnData;
        try {
            // The caller is the stored phone number, and the search window is one minute: sendTs
            // to sendTs + 60000 ms, e.g. a call sent at 10:00:00 is looked up between 10:00:00 and
            // 10:01:00, both formatted by TimeTools.getDateTimeString.
            String param =  String.format("caller=%s&called=%s&starttime=%s&endtime=%s&key=%s&ver=%s", PreferencesTools.getInstance().getPhoneNumber(),called,
                    TimeTools.getDateTimeString(sendTs),TimeTools.getDateTimeString(sendTs+60*1000L),
                    PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key"), SystemToolsFactory.getInstance().getVersionCode());
            post("/webapi/httpmycallcdr2021.jsp", param,"application/x-www-form-urlencoded",callback);
            returnData = new ReturnData(ErrorInfo.SUCCESS.intValue(), null, null);
        } catch (Exception e){
            e.printStackTrace();
            returnData = new ReturnData(ErrorInfo.FAIL.intValue(), e.getMessage(), null);
        }
        return returnData;
    }
}
