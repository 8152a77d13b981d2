package com.yd.rypyc.api;

import android.content.Context;
import com.yd.common.PrefsUtil;
import com.yd.common.network.MyAsyncHttpClient;
import com.yd.common.network.PageInfo;
import com.yd.common.network.XBJsonResponse;
import com.yd.rypyc.model.AchievementModel;
import com.yd.rypyc.model.AuditDetailModel;
import com.yd.rypyc.model.CustomerManageModel;
import com.yd.rypyc.model.DropAuditModel;
import com.yd.rypyc.model.QyConfigMoel;
import com.yd.rypyc.model.SalesHomeModel;
import com.yd.rypyc.model.SigningListModel;
import com.yd.rypyc.model.StudentModel;
import com.yd.rypyc.model.UserBean;
import com.yd.rypyc.model.WorkReportModel;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class APIManager
{
    private static final String url_edit_student = base_url + "Student/setStudent";
    private static final String url_make_appointment = base_url + "Student/makeAppointment";
    private static final String url_confirm_the_door = base_url + "Student/confirmTheDoor";
    private static final String url_set_contact_record = base_url + "Student/setContactRecord";
    private static final String url_set_student_loss = base_url + "Student/setStudentLoss";
    private static final String url_set_student_sign = base_url + "Student/setSigning";

    private static final String url_get_sales_home = base_url + "Sale/index";
    private static final String url_get_appointment_today = base_url + "Sale/getAppointmentToday";

    private static final String url_get_sign_list = base_url + "apply_record/getSigningList";
    private static final String url_get_sign_info = base_url + "apply_record/getSigningInfo";
    private static final String url_get_door_list = base_url + "apply_record/getDoorList";
    private static final String url_get_user_name = base_url + "Users/getUserName";

    private static final String url_add_work = base_url + "index/setWork";
    private static final String url_get_work_list = base_url + "index/getWorkList";

    private static final String url_get_achievement = base_url + "Sale/getAchievement";
    private static final String url_get_info = base_url + "users/my";

    private static final String url_edit_user_header = base_url + "Users/editUser";

    private static final String url_edit_password = base_url + "Users/editPassWord";


    private static final String url_class_student_list = base_url + "class_grades/getStudentInfo";

    /**
     * Updates a student record. All eighteen fields go in one request, so any field passed as null
     * is dropped from the body, not cleared on the server.
     */
    public void editStudentInfo(final Context context,String id,String username,String sex,String mobile,String parent_name,
                                String role,String channel,String avatar,String school_id,String birthday,String grade,
                                String province,String city,String district, String address,String remarks,String in_school,String in_class,
                                final APIManagerInterface.common_object block)
    {
        // Every put uses org.json, where a null value removes the key instead of storing JSON
        // null. Any null argument is therefore left out of the body, not sent as empty. The same
        // holds for every request builder in this class.
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);
            params.put("username",username);
            params.put("sex",sex);
            params.put("mobile",mobile);
            params.put("parent_name",parent_name);
            params.put("role",role);
            params.put("channel",channel);
            params.put("avatar",avatar);
            params.put("school_id",school_id);
            params.put("birthday",birthday);
            params.put("grade",grade);
            params.put("province",province);
            params.put("city",city);
            params.put("district",district);
            params.put("address",address);
            params.put("remarks",remarks);
            params.put("in_school",in_school);
            params.put("in_class",in_class);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        // Two failure paths reach the caller. A non-200 state code inside a successful response
        // calls Failure and then shows the server message. A transport-level failure calls only
        // Failure, with no message shown. The caller's Failure callback must not assume that a
        // message was already displayed.
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                // Only state code 200 counts as success. Any other code, such as 201 or 204, goes
                // to Failure.
                if(stateCode == 200)
                {
                    block.Success(context, result);
                }
                else
                {
                    // Failure runs before showMsg, so the caller's handler sees the result before
                    // the message is shown.
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            // No showMsg on this path. Surfacing transport errors is left to the caller's block.
            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_edit_student, params, jsonResponse);
    }

    /**
     * Books an appointment for the student id, with a time and remarks. The overload taking
     * content and type goes to a different endpoint.
     */
    public void addAppointment(final Context context,String id,String add_time,String remarks,final APIManagerInterface.common_object block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);
            params.put("add_time",add_time);
            params.put("remarks",remarks);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    block.Success(context, result);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_make_appointment, params, jsonResponse);
    }

    /**
     * Confirms the door visit for the student id. Only "id" is sent. On success the caller
     * receives the raw response object.
     */
    public void confirmTheDoor(final Context context,String id,final APIManagerInterface.common_object block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    block.Success(context, result);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_confirm_the_door, params, jsonResponse);
    }

    /**
     * This overload shares the name addAppointment, but it posts to the contact-record endpoint,
     * not the appointment one. It sends "content" and "type" where the three-argument form sends
     * "remarks". Which endpoint is hit depends only on the argument list the caller picks.
     */
    public void addAppointment(final Context context,String id,String add_time,String content,String type,final APIManagerInterface.common_object block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);
            params.put("add_time",add_time);
            params.put("content",content);
            params.put("type",type);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    block.Success(context, result);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_set_contact_record, params, jsonResponse);
    }

    /**
     * Marks a student as lost, sending a reason and a type with the student id.
     */
    public void addStudentLoss(final Context context,String id,String loss_reason,String loss_type,final APIManagerInterface.common_object block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);
            params.put("loss_reason",loss_reason);
            params.put("loss_type",loss_type);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    block.Success(context, result);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_set_student_loss, params, jsonResponse);
    }

    /**
     * Submits a signing. The buyer is named in exactly one way. When bByParentUid is true only
     * "parent_uid" is sent and account is ignored; otherwise only "account" is sent and parentUid
     * is ignored. The other six fields are always sent.
     */
    public void sendSign(final Context context,boolean bByParentUid, String parentUid,
                           String id,String mealId,String schoolId,String remarks,String account,String payRemarks,
                           String payType,final APIManagerInterface.common_object block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);
            params.put("meal_id",mealId);
            params.put("school_id",schoolId);
            params.put("remarks",remarks);
            params.put("pay_remarks",payRemarks);
            params.put("pay_type",payType);

            // The two keys never appear together, so the server sees a single way of naming the
            // buyer. Swapping the flag changes which argument is read, not just which key is used.
            if(bByParentUid)
            {
                params.put("parent_uid",parentUid);
            }
            else
            {
                params.put("account",account);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    block.Success(context, result);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_set_student_sign, params, jsonResponse);
    }

    /**
     * Loads the sales home screen. No request fields are sent; the request body is an empty JSON
     * object. On a 200 reply the "data" member is mapped to SalesHomeModel. If "data" is absent,
     * org.json's getString throws, the exception is only printed, and Success still runs with a
     * null model. Callers must therefore handle a null model on success.
     */
    public void getSalesHomedata(final Context context, final APIManagerInterface.common_object<SalesHomeModel> block)
    {
        JSONObject params = new JSONObject();
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                        SalesHomeModel model = null;
                        try {
                            model = com.alibaba.fastjson.JSONObject.parseObject(result.getString("data"), SalesHomeModel.class);
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                        block.Success(context, model);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_get_sales_home, params, jsonResponse);
    }



    /**
     * Fetches today's appointments for one page, optionally filtered by keyword. On success "data"
     * must be a JSON array. If "data" is absent, the list passed to Success is null, not empty.
     */
    public void getAppointmentToday(final Context context, String page, String keyword, final APIManagerInterface.common_list<CustomerManageModel> block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("page",page);
            params.put("keyword",keyword);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    List<CustomerManageModel> modelList = null;
                    try {
                        // fastjson parseArray maps each element to CustomerManageModel. Its own
                        // parse errors are not JSONException, so this catch does not cover them.
                        modelList = com.alibaba.fastjson.JSONObject.parseArray(result.getString("data"), CustomerManageModel.class);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    block.Success(context, modelList);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_get_appointment_today, params, jsonResponse);
    }

    /**
     * Fetches one page of signings with the given status. The school id is always added from
     * preferences as "sid", so results follow the school stored on the device, not one chosen by
     * the caller.
     */
    public void getSigningList(final Context context, String page, int status, final APIManagerInterface.common_list<SigningListModel> block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("page",page);
            params.put("status",status);
            // Read each call, so a school change saved in preferences applies to the next request.
            params.put("sid", PrefsUtil.getSchoolId(context));

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    List<SigningListModel> modelList = null;
                    try {
                        modelList = com.alibaba.fastjson.JSONObject.parseArray(result.getString("data"), SigningListModel.class);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    block.Success(context, modelList);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_get_sign_list, params, jsonResponse);
    }

    /**
     * Fetches details for one signing by id and maps "data" to AuditDetailModel. The model may be
     * null on success if "data" is missing.
     */
    public void getAuditDetail(final Context context,String id, final APIManagerInterface.common_object<AuditDetailModel> block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    AuditDetailModel model = null;
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseObject(result.getString("data"), AuditDetailModel.class);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_get_sign_info, params, jsonResponse);
    }

    /**
     * Looks up users by account. The reply's "data" array is mapped to QyConfigMoel items.
     */
    public void getUserName(final Context context, String account, final APIManagerInterface.common_list<QyConfigMoel> block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("account",account);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    List<QyConfigMoel> modelList = null;
                    try {
                        modelList = com.alibaba.fastjson.JSONObject.parseArray(result.getString("data"), QyConfigMoel.class);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    block.Success(context, modelList);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_get_user_name, params, jsonResponse);
    }


    /**
     * Fetches one page of door records, filtered by status and by the school id stored in
     * preferences. It shares the paging and "sid" rules of getSigningList.
     */
    public void getDropAuditList(final Context context, String page, int status, final APIManagerInterface.common_list<DropAuditModel> block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("page",page);
            params.put("status",status);
            params.put("sid", PrefsUtil.getSchoolId(context));

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    List<DropAuditModel> modelList = null;
                    try {
                        modelList = com.alibaba.fastjson.JSONObject.parseArray(result.getString("data"), DropAuditModel.class);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    block.Success(context, modelList);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_get_door_list, params, jsonResponse);
    }

    /**
     * Adds a work report with a single "content" field. A null content is omitted from the body.
     */
    public void AddWorkReportActivity(final Context context,String content,final APIManagerInterface.common_object block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("content",content);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    block.Success(context, result);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_add_work, params, jsonResponse);
    }

    /**
     * Fetches one page of work reports. The page is sent as a JSON number here, while the other
     * list calls send it as a string.
     */
    public void getWorkReportList(final Context context,int page,final APIManagerInterface.common_list<WorkReportModel> block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("page",page);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    List<WorkReportModel> modelList = null;
                    try {
                        modelList = com.alibaba.fastjson.JSONObject.parseArray(result.getString("data"), WorkReportModel.class);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    block.Success(context, modelList);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_get_work_list, params, jsonResponse);
    }

    /**
     * Fetches achievement figures for the range from start_time to end_time. The two values are
     * passed through exactly as given, with no format check here.
     */
    public void getAchievement(final Context context, String start_time, String end_time, final APIManagerInterface.common_object<AchievementModel> block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("start_time",start_time);
            params.put("end_time",end_time);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    AchievementModel model = null;
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseObject(result.getString("data"), AchievementModel.class);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_get_achievement, params, jsonResponse);
    }

    /**
     * Loads the current user's profile. The body is empty, so the server identifies the user
     * without any field from this call. A missing "data" member yields a null UserBean on success.
     */
    public void getUserInfo(final Context context,final APIManagerInterface.common_object<UserBean> block)
    {
        JSONObject params = new JSONObject();
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                        UserBean model = null;
                        try {
                            model = com.alibaba.fastjson.JSONObject.parseObject(result.getString("data"), UserBean.class);
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                        block.Success(context, model);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_get_info, params, jsonResponse);
    }

    /**
     * Edits avatar, nickname and mobile in one request. A null argument leaves that key out of the
     * body.
     */
    public void editUserHeader(final Context context,String avatar,String nickname,String mobile,final APIManagerInterface.common_object block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("avatar",avatar);
            params.put("nickname",nickname);
            params.put("mobile",mobile);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    block.Success(context, result);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_edit_user_header, params, jsonResponse);
    }

    /**
     * Sends the current password, the new one and the confirmation. Nothing here checks that the
     * new password and the confirmation match; all three go to the server as given.
     */
    public void editPassWord(final Context context,String password,String newPassword,String confirmPassword,final APIManagerInterface.common_object block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("password",password);
            params.put("new_password",newPassword);
            params.put("confirm_password",confirmPassword);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    block.Success(context, result);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_edit_password, params, jsonResponse);
    }

    /**
     * Lists the students of the class with this id, optionally filtered by keyword. A missing
     * "data" member gives a null list on success.
     */
    public void getClassStudents(final Context context, String id, String keyword, final APIManagerInterface.common_list<StudentModel> block)
    {
        JSONObject params = new JSONObject();
        try {
            params.put("id",id);
            params.put("keyword",keyword);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse jsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject result, int stateCode) {
                if(stateCode == 200)
                {
                    List<StudentModel> modelList = null;
                    try {
                        modelList = com.alibaba.fastjson.JSONObject.parseArray(result.getString("data"), StudentModel.class);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    block.Success(context, modelList);
                }
                else
                {
                    block.Failure(context, result);
                    showMsg(context, result);
                }
            }

            @Override
            public void onMyFailure(JSONObject result, int stateCode) {
                block.Failure(context,result);
            }
        };
        MyAsyncHttpClient.post(context, url_class_student_list, params, jsonResponse);
    }

    /**
     * Callback shapes used by the request methods. Each has a Success and a Failure, and Failure
     * always receives the raw response object.
     */
    public interface APIManagerInterface
    {
        public interface baseBlock
        {
            public void Success(Context context, JSONObject jsonObj, int stateCode);
            public void Failure(Context context,JSONObject jsonObj,int stateCode);
        }
        /**
         * Used by the calls above in two ways. Edit calls leave T raw and pass the whole response
         * to Success. Fetch calls pass the parsed model, which can be null.
         */
        public interface common_object<T>
        {
            public void Success(Context context, T object);
            public void Failure(Context context,JSONObject jsonObj);
        }
        public interface no_object
        {
            public void Success(Context context,int code,String msg,String str);
            public void Failure(Context context,JSONObject jsonObj);
        }
        public interface custom_object<T>
        {
            public void Success(Context context, List<T> modelList, List<T> modelList1, List<T> modelList2, List<T> modelList3, int num);
            public void Failure(Context context,JSONObject jsonObj);
        }


        /**
         * Success receives the parsed "data" array. The list can be null when "data" is missing,
         * so check for null, not only for emptiness.
         */
        public interface common_list<T>
        {
            public void Success(Context context, List<T> modelList);
            public void Failure(Context context,JSONObject jsonObj);
        }

        public interface CertSetInfoList<T>
        {
            public void Success(Context context, List<T> modelList, List<T> modelList1, PageInfo pageInfo);
            public void Failure(Context context,JSONObject jsonObj);
        }
    }
}
