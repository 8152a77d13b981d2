package com.yd.rypyc.api;

import android.content.Context;
import com.yd.common.PrefsUtil;
import com.yd.common.network.MyAsyncHttpClient;
import com.yd.common.network.PageInfo;
import com.yd.common.network.XBJsonResponse;
import com.yd.rypyc.model.AttendanceSetModel;
import com.yd.rypyc.model.ScoreStatisticsModel;
import com.yd.rypyc.model.StudentHomeModel;
import com.yd.rypyc.model.StudentIntegralModel;
import com.yd.rypyc.model.StudentListModel;
import com.yd.rypyc.model.StudentNoduleModel;
import com.yd.rypyc.model.TodySummaryDetailsModel;
import com.yd.rypyc.model.UserBean;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APIManager {
    private static final String url_user_register = base_url + "login/register";
    private static final String url_login = base_url + "login/login";
    private static final String url_del_semester = base_url + "school/delSemester";
    private static final String url_get_clock_set = base_url + "School/getClockSet";
    private static final String url_set_clock_set = base_url + "School/setClockSet";
    private static final String url_get_students = base_url + "student/getStudentList";
    private static final String url_get_students_info = base_url + "Student/getStudentInfo";
    private static final String url_set_leave_verify = base_url + "Users/setLeaveVerify";
    private static final String url_get_integral_list = base_url + "Users/getIntegralList";
    private static final String url_get_summary_list = base_url + "Teacher/getSummaryList";
    private static final String url_get_summary_info = base_url + "Teacher/getSummaryInfo";
    private static final String url_get_summary_info1 = base_url + "Teacher/getTodySummary";
    private static final String url_del_order = base_url + "users/delOrder";

    // Checks whether an openid is already registered
    private static final String IS_OPENID_CHECK = base_url + "login/checkOpenid";
    private static final String XJ_REGISTER = base_url + "login/principalRegister";

    private static final String BIND_WEIXIN = base_url + "users/weixinAuthorize";

    // Sign-up endpoint, shared by principal and teacher sign-up
    private static final String XZ_SIGN = base_url + "Student/setPrincipalSigning";


    /**
     * Callback shapes for the requests below. Each pairs Success with Failure, and both receive
     * the Context the request was made with.
     */
    public interface APIManagerInterface {
        /**
         * For single results: Success gets the parsed model, or the raw response where no type is
         * given. Failure gets the server response.
         */
        interface common_object<T> {
            void Success(Context context, T object);

            void Failure(Context context, JSONObject response);
        }

        /**
         * For calls whose success carries only a status code and message text.
         */
        interface no_object {
            void Success(Context context, int status_code, String des, String msg);

            void Failure(Context context, JSONObject response);
        }

        /**
         * For paged lists. Success gets two lists plus paging information.
         */
        interface CertSetInfoList<T> {
            void Success(Context context, List<T> objects, List<T> mList, PageInfo pageInfo);

            void Failure(Context context, JSONObject response);
        }

        /**
         * For plain lists. The list can be null when the response has no "data".
         */
        interface common_list<T> {
            void Success(Context context, List<T> lists);

            void Failure(Context context, JSONObject response);
        }

        /**
         * Hands back the raw response together with its status code for both outcomes.
         */
        interface baseBlock {

            void Success(Context context, JSONObject response, int status_code);

            void Failure(Context context, JSONObject response, int status_code);

        }

        /**
         * Success gets four lists and a total count.
         */
        interface custom_object<T> {
            void Success(Context context, List<T> obj, List<T> obj1, List<T> obj2, List<T> obj3, int total);

            void Failure(Context context, JSONObject response);
        }
    }

    // Deletes a semester
    public void delSemester(Context context, String semesterId, final APIManager.APIManagerInterface.common_object block) {
        JSONObject params = new JSONObject();
        try {

            // With org.json, putting a null value removes the key, so a null id sends a request
            // without "id".
            params.put("id", semesterId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            // This field is never read. The raw response is what reaches Success.
            List<ScoreStatisticsModel> model;
            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                // Only status 200 counts as success. Any other status reported through onMySuccess
                // goes to Failure and also shows the server message. Transport failures in
                // onMyFailure show nothing.
                if (status_code == 200) {
                    // The raw response JSONObject is passed as the result, because this call
                    // declares no model type.
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_del_semester, params, mXBJsonResponse);
    }

    // Gets the attendance settings
    public void getClockSet(Context context, String id, final APIManager.APIManagerInterface.common_object<AttendanceSetModel> block) {
        JSONObject params = new JSONObject();
        try {

            params.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            AttendanceSetModel model;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        // If "data" is missing, org.json getString throws JSONException. That is
                        // caught, model stays null, and Success is still called, so callers must
                        // handle a null model on status 200.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), AttendanceSetModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_clock_set, params, mXBJsonResponse);
    }

    // Saves the attendance settings for the current school
    public void setClockSet(Context context, List<AttendanceSetModel.WeekBean> weekList, String to_work_time, String off_work_time, final APIManager.APIManagerInterface.common_object block) {
        JSONObject params = new JSONObject();
        try {
            // The week list is turned into text by fastjson and then parsed back into an org.json
            // array, so the keys sent are the names fastjson gives the WeekBean fields. Renaming
            // those fields changes the request.
            params.put("week", new JSONArray(com.alibaba.fastjson.JSONObject.toJSONString(weekList)));
            params.put("to_work_time", to_work_time);
            params.put("off_work_time", off_work_time);
            // The school id is read from preferences rather than passed in, so the settings are
            // saved for whichever school the stored login belongs to.
            params.put("id", PrefsUtil.getSchoolId(context));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {

                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_set_clock_set, params, mXBJsonResponse);
    }


    // Gets the student list
    public void getStudentList(Context context, final APIManager.APIManagerInterface.common_list<StudentListModel> block) {
        // No parameters are sent, so the server decides whose students are returned.
        JSONObject params = new JSONObject();
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            List<StudentListModel> model;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        // If "data" is missing, the list stays null and Success still receives
                        // null, not an empty list.
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), StudentListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_students, params, mXBJsonResponse);
    }

    /**
     * Posts the student id as "st_id" and parses "data" into one StudentHomeModel.
     */
    public void getStudentHome(Context context, String id, final APIManagerInterface.common_object<StudentHomeModel> block) {
        JSONObject params = new JSONObject();
        try {
            params.put("st_id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            private StudentHomeModel model;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        // A missing "data" leaves model null, and Success still gets null.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), StudentHomeModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_students_info, params, mXBJsonResponse);

    }

    // Approves or rejects a leave request
    public void setLeaveVerify(Context context, String id, String status, String remarks, final APIManager.APIManagerInterface.common_object block) {
        JSONObject params = new JSONObject();
        try {

            params.put("id", id);
            params.put("status", status);
            params.put("reason", remarks);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_set_leave_verify, params, mXBJsonResponse);
    }

    // Points list

    public void getIntegralList(Context context, int page, final APIManagerInterface.common_list<StudentIntegralModel> block) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            List<StudentIntegralModel> model;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        // A missing "data" gives Success a null list.
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), StudentIntegralModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_integral_list, params, mXBJsonResponse);
    }

    // Gets a student's summary list
    public void getSummaryList(Context context, int page, String stId, final APIManagerInterface.common_list<StudentNoduleModel> block) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
            params.put("st_id", stId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            List<StudentNoduleModel> model;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        // A missing "data" gives Success a null list.
                        model = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), StudentNoduleModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_summary_list, params, mXBJsonResponse);
    }

    // Gets summary details by summary id
    public void getSummaryInfo(Context context, String id, final APIManagerInterface.common_object<TodySummaryDetailsModel> block) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            TodySummaryDetailsModel model;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        // A missing "data" gives Success a null model.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), TodySummaryDetailsModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_summary_info, params, mXBJsonResponse);
    }

    // Gets today's summary for a student
    public void getSummaryInfo1(Context context, String id, final APIManagerInterface.common_object<TodySummaryDetailsModel> block) {
        JSONObject params = new JSONObject();
        try {
            // The id is sent as "st_id", so here it is a student id, not a summary id.
            params.put("st_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            TodySummaryDetailsModel model;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        // A missing "data" gives Success a null model.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), TodySummaryDetailsModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        // This is the only request here sent with postNew instead of post. Switching it to post,
        // or another request to postNew, changes how it is sent.
        MyAsyncHttpClient.postNew(context, url_get_summary_info1, params, mXBJsonResponse);
    }

    // Deletes an order; success passes the never-assigned model
    public void delOrder(Context context, String service_order_no, final APIManager.APIManagerInterface.common_object block) {
        JSONObject params = new JSONObject();
        try {

            // The order number is sent under the key "id".
            params.put("id", service_order_no);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            // Nothing assigns this field, so Success on delete always receives null.
            TodySummaryDetailsModel model;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_del_order, params, mXBJsonResponse);
    }


    // Checks whether the WeChat openid is already registered
    public void isAuthor(Context context, String openid, final APIManagerInterface.common_object<String> block) {
        JSONObject params = new JSONObject();
        try {
            params.put("openid", openid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    // The value stays null only if toString throws, and Success is called either
                    // way.
                    String isLog = null;
                    try {
                        // The whole response, not just "data", is handed back as text, so the
                        // caller parses it to learn whether the openid is registered.
                        isLog = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    block.Success(context, isLog);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.post(context, IS_OPENID_CHECK, params, mXBJsonResponse);
    }


    // Logs in with a WeChat openid
    public void WxLogin(Context context, String openid, final APIManagerInterface.common_object<UserBean> block) {

        JSONObject params = new JSONObject();
        try {
            params.put("openid", openid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    UserBean model = null;
                    try {
                        // A missing "data" gives Success a null UserBean.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.post(context, url_login, params, mXBJsonResponse);
    }


    // Registers a user, including WeChat details
    public void WxJzRegister(Context context, String nickname, String mobile, String password,
                               String username, String sex, String openid, String avatar, String account,
                               final APIManagerInterface.common_object<UserBean> block) {
        JSONObject params = new JSONObject();
        try {
            // Each key takes the argument listed beside it in this block. Keep the pairs as
            // written when editing.
            params.put("account", nickname);
            params.put("password", password);
            params.put("sex", sex);
            params.put("mobile", mobile);
            params.put("username", username);
            params.put("openid", openid);
            params.put("avatar", avatar);
            params.put("nickname", account);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            private UserBean userBean;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        // A missing "data" gives Success a null UserBean.
                        userBean = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, userBean);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_user_register, params, mXBJsonResponse);
    }


    // Principal registration; WeChat details are sent only when isOpenid is set
    public void XZRegister(Context context, boolean isOpenid, String account, String mobile, String password,
                               String username, String sex, String openid, String avatar, String nickname,
                               String schoolName, String province, String city, String district, String address,
                               final APIManagerInterface.common_object<UserBean> block) {
        JSONObject params = new JSONObject();
        try {
            params.put("account", account);
            params.put("password", password);
            params.put("sex", sex);
            params.put("mobile", mobile);
            params.put("username", username);

            // Without an openid the WeChat keys are left out entirely rather than sent empty.
            if (isOpenid) {
                params.put("openid", openid);
                params.put("avatar", avatar);
                params.put("nickname", nickname);
            }
            // The school and address fields are always sent, whatever isOpenid is.
            params.put("school_name", schoolName);
            params.put("province", province);
            params.put("city", city);
            params.put("district", district);
            params.put("address", address);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {
            private UserBean userBean;

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    try {
                        // A missing "data" gives Success a null UserBean.
                        userBean = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, userBean);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, XJ_REGISTER, params, mXBJsonResponse);
    }

    // Binds a WeChat openid to the current account
    public void wxBind(Context context, String openid, final APIManagerInterface.common_object<String> block) {

        JSONObject params = new JSONObject();
        try {
            params.put("openid", openid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    String isbin = null;
                    try {
                        // As in isAuthor, the caller gets the full response as a string and reads
                        // the bind result from it.
                        isbin = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    block.Success(context, isbin);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.post(context, BIND_WEIXIN, params, mXBJsonResponse);
    }

    // Principal sign-up; sends parent_uid when isParent is set, otherwise the account
    public void XzSign(Context context,boolean isParent,
                         String userName, String userPhone, String sex, String parent, String role, String wayWxFriend,
                         String enrollPortraitUrl, String school, String inSchool, String inClass, String remarks,
                         String mealId, String payType, String money, String payRemarks, String parentUid,
                         String borrowerName,
                         final APIManagerInterface.common_object<String> block) {

        JSONObject params = new JSONObject();
        try {
            params.put("username", userName);
            params.put("mobile", userPhone);
            params.put("sex", sex);
            params.put("parent_name", parent);
            params.put("role", role);

            // The channel argument goes out as "channel", and the payment fields follow under
            // their own keys.
            params.put("channel", wayWxFriend);
            params.put("avatar", enrollPortraitUrl);
            params.put("school_id", school);
            params.put("in_school", inSchool);
            params.put("in_class", inClass);
            params.put("remarks", remarks);

            params.put("meal_id", mealId);
            params.put("pay_type", payType);
            // The money value is sent as text under "pay_price". No number check happens here.
            params.put("pay_price", money);
            params.put("pay_remarks", payRemarks);

            // Exactly one of parent_uid or account is sent. The other key is never added, so the
            // server tells the two cases apart by which key is present.
            if (isParent){
                params.put("parent_uid", parentUid);

            }else {
                params.put("account", borrowerName);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    String Xzsign = null;
                    try {
                        // The full response text is returned. Callers parse it themselves.
                        Xzsign = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    block.Success(context, Xzsign);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };

        MyAsyncHttpClient.post(context, XZ_SIGN, params, mXBJsonResponse);
    }

    // Teacher sign-up, posted to the same endpoint as the principal sign-up
    public void LsSign(Context context,
                       String userName, String sex, String channel, String avatar,
                       String schoolId, String mobile, String inClass,
                       final APIManagerInterface.common_object<String> block) {

        JSONObject params = new JSONObject();
        try {
            params.put("username", userName);
            params.put("sex", sex);
            params.put("channel", channel);
            params.put("avatar", avatar);
            params.put("school_id", schoolId);
            params.put("mobile", mobile);
            params.put("in_class", inClass);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse mXBJsonResponse = new XBJsonResponse(context) {

            @Override
            public void onMySuccess(JSONObject response, int status_code) {
                if (status_code == 200) {
                    // The result is the full response text, the same shape XzSign returns.
                    String Xzsign = null;
                    try {
                        Xzsign = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    block.Success(context, Xzsign);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int status_code) {
                block.Failure(context, response);
            }
        };

        // This posts to XZ_SIGN, the same endpoint as XzSign, but without the pay, meal and
        // account keys.
        MyAsyncHttpClient.post(context, XZ_SIGN, params, mXBJsonResponse);
    }

}
