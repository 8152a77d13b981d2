package com.yd.rypyc.api;

import android.content.Context;
import com.yd.common.PrefsUtil;
import com.yd.common.network.MyAsyncHttpClient;
import com.yd.common.network.PageInfo;
import com.yd.common.network.XBJsonResponse;
import com.yd.rypyc.model.CallListModel;
import com.yd.rypyc.model.HeadmasterHomeModel;
import com.yd.rypyc.model.OrderListModel;
import com.yd.rypyc.model.QuestionnaireModel;
import com.yd.rypyc.model.StudentModel;
import com.yd.rypyc.model.SubjectInfoModel;
import com.yd.rypyc.model.TeacherHomeModel;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds request bodies, posts them, and turns the replies into callback calls. Every endpoint
 * below is base_url plus a path.
 */
public class APIManager {
    /**
     * Both the scheduling list and the class-change list use this one endpoint.
     */
    private static final String url_grouping_student_list = base_url + "Student/getClassStudent";//排课或者调班里的学生列表
    private static final String url_grouping_student = base_url + "Student/setClass";//排课或者调班接口
    private static final String url_confirm_signing = base_url + "apply_record/confirmSigning";//签约
    private static final String url_not_signing = base_url + "apply_record/notSigning"; //不签约
    private static final String url_confirm_door = base_url + "apply_record/confirmDoor"; //确认到店
    private static final String url_not_door = base_url + "apply_record/notDoor"; //确认未到店
    private static final String url_get_order_list = base_url + "users/getOrderList";//获取订单列表
    private static final String url_get_school_home = base_url + "school/index";//园长首页
    //老师相关
    private static final String url_get_student_task=base_url+"Teacher/getStudentTaskList";//获取学生任务卡列表
    private static final String url_add_student_task=base_url+"Teacher/setStudentTask";//添加任务卡
    private static final String url_confirm_task=base_url+"Teacher/confirmTask";//完成任务卡
    private static final String url_sel_questionnaire=base_url+"Teacher/getQuestionnaireList";//筛选问卷列表
    private static final String url_set_questionnaire=base_url+"Teacher/setQuestionnaire";//发送问卷
    private static final String url_get_send_questionnaire=base_url+"Teacher/getSendQuestionnaireList";//获取已发送的问卷列表
    private static final String url_set_student_files=base_url+"Teacher/setStudentFiles";//保存学生档案
    private static final String url_get_teacher_home=base_url+"Teacher/getWork";//工作台获取数据
    //获取来电列表
    private static final String url_get_call_list=base_url+"Teacher/getCallList";
    //获取离园列表
    private static final String url_get_school_sign_out=base_url+"Teacher/getSingOutList";
    //获取问卷列表
    private static final String url_get_questionnaire=base_url+"Users/getQuestionnaireList";

    /**
     * Callback shapes that callers implement to receive results. Each has a Success and a Failure
     * method.
     */
    public interface APIManagerInterface {
        interface baseBlock {
            /**
             * Receives the raw response together with its code in both cases.
             */
            void Success(Context context, JSONObject response, int code);
            void Failure(Context context, JSONObject response, int code);
        }
        interface custom_object<T> {
            /**
             * Success carries four lists and a total count.
             */
            void Success(Context context, List<T> list,List<T> apply,List<T> already,List<T> abolish,int count);
            void Failure(Context context, JSONObject response);
        }
        interface no_object {
            /**
             * Success carries a code, a token string and a url string instead of a model.
             */
            void Success(Context context, int code, String token, String url);
            void Failure(Context context, JSONObject response);
        }
        interface common_object<T> {
            /**
             * Success carries one model. When the raw type is used, the model may be the whole
             * response JSONObject.
             */
            void Success(Context context, T model);
            void Failure(Context context, JSONObject response);
        }
        interface common_list<T> {
            /**
             * Success carries the parsed list, which can be null.
             */
            void Success(Context context, List<T> list);
            void Failure(Context context, JSONObject response);
        }
        interface CertSetInfoList<T> {
            /**
             * Success carries two lists and paging information.
             */
            void Success(Context context, List<T> statusList, List<T> detailsList, PageInfo pageInfo);
            void Failure(Context context, JSONObject response);
        }
    }
    /**
     * 来电列表
     */
    public void getCallList(final Context context, String keyword, final APIManagerInterface.common_list<CallListModel> block) {
        // The params object is the JSON request body. Its keys are the server's field names.
        JSONObject params = new JSONObject();
        try {
            // org.json removes a key when its value is null, so a null keyword means "keyword" is
            // simply not sent.
            params.put("keyword", keyword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A new anonymous handler is built for each call, so the context and block it captures
        // belong to this request only.
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                // Only code 200 counts as success. Any other code that reaches onMySuccess goes to
                // Failure with the full response body.
                if (code == 200) {
                    List<CallListModel> list=null;
                    try {
                        // getString throws JSONException when "data" is absent or JSON null. The
                        // exception is caught, list stays null, and Success is still called with
                        // null, so callers must handle a null list as well as an empty one.
                        String data=response.getString("data");
                        // The "data" value is read back as text and handed to fastjson, so the
                        // result is a fastjson-built list of CallListModel. The org.json tree is
                        // not walked.
                        list= com.alibaba.fastjson.JSONObject.parseArray(data,CallListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    // The caller's Failure runs before showMsg, so the message is shown after the
                    // caller has handled the failure.
                    showMsg(context, response);
                }
            }
            @Override
            public void onMyFailure(JSONObject response, int code) {
                // Transport-level failures reach only the callback. showMsg is not called here, so
                // the caller is responsible for telling the user.
                block.Failure(context, response);
            }
        };
        // The post is asynchronous. This method returns before either callback runs, and the
        // callbacks are the only place the result arrives.
        MyAsyncHttpClient.post(context, url_get_call_list, params, response);
    }
    /**
     * 离园列表
     */
    public void getSignOutList(final Context context, String keyword, final APIManagerInterface.common_list<CallListModel> block) {
        JSONObject params = new JSONObject();
        try {
            params.put("keyword", keyword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    List<CallListModel> list=null;
                    try {
                        String data=response.getString("data");
                        list= com.alibaba.fastjson.JSONObject.parseArray(data,CallListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }
            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Same request shape as getCallList; only the endpoint differs.
        MyAsyncHttpClient.post(context, url_get_school_sign_out, params, response);
    }
    /**
     * 获取排课列表或者调班列表
     * @param context
     * @param page
     * @param keywords
     * @param block
     */
    public void getGroupingStudent(final Context context, String page, String keywords, final APIManagerInterface.common_list<StudentModel> block) {
        // Sends the school id, page and keyword.
        JSONObject params = new JSONObject();
        try {
            // The school id is read from preferences at call time, so it reflects whichever school
            // is stored when the request is built.
            params.put("sid", com.yd.common.PrefsUtil.getSchoolId(context));
            // page is sent as a string, exactly as the caller passes it.
            params.put("page", page);
            params.put("keyword", keywords);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    List<StudentModel> list=null;
                    try {
                        String data=response.getString("data");
                        list = com.alibaba.fastjson.JSONObject.parseArray(data, StudentModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }
            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_grouping_student_list, params, response);
    }
    /**
     * 为学生排课接口
     */
    public void studentGrouping(final Context context, String id, String cid, final APIManagerInterface.common_object block) {
        // Sets the class of student id to class cid.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("cid", cid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    // The raw common_object type lets the whole response JSONObject be passed as
                    // the model. Callers receive the full body, not a parsed object.
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }
            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_grouping_student, params, response);
    }
    /**
     * 签约
     */
    public void confirmSigning(final Context context, String id, String pay_price, String pay_type,String account, String uid, String remarks, final APIManagerInterface.common_object block) {
        // remarks is sent under the key "pay_remarks".
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("pay_price", pay_price);
            params.put("pay_type", pay_type);
            params.put("account", account);
            params.put("uid", uid);
            params.put("pay_remarks", remarks);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    // Success receives the full response body. No model is parsed for this call.
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_confirm_signing, params, response);
    }
    /**
     * 不签约
     */
    public void notSigning(final Context context, String id, String reason, final APIManagerInterface.common_object block) {
        // The reason for not signing is sent under "reason".
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_not_signing, params, response);
    }
    /**
     * 确认到店
     */
    public void confirmDoor(final Context context, String id, String remarks, final APIManagerInterface.common_object block) {
        // The visit remarks are sent under "remarks".
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("remarks", remarks);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }
            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_confirm_door, params, response);
    }
    /**
     * 确认未到店
     */
    public void notDoor(final Context context, String id, String reason, final APIManagerInterface.common_object block) {
        // The reason for the missed visit is sent under "reason".
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_not_door, params, response);
    }
    /**
     * 获取订单列表
     * @param context
     * @param page
     * @param status
     * @param block
     */
    public void getOrderList(final Context context, String page, int status, final APIManagerInterface.common_list<OrderListModel> block) {
        // Order list for the stored school, filtered by status and paged.
        JSONObject params = new JSONObject();
        try {
            params.put("page", page);
            // status is an int, so it goes out as a JSON number, while page goes out as a string.
            params.put("status", status);
            // The school id is taken from preferences, not from a parameter.
            params.put("sid", com.yd.common.PrefsUtil.getSchoolId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    List<OrderListModel> list=null;
                    try {
                        String data=response.getString("data");
                        list = com.alibaba.fastjson.JSONObject.parseArray(data,OrderListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }
            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_order_list, params, response);
    }
    /**
     * 获取园长首页数据
     * @param context
     * @param block
     */
    public void getHeadmasterHomedata(final Context context, final APIManagerInterface.common_object<HeadmasterHomeModel> block) {
        // Only the stored school id is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("sid", com.yd.common.PrefsUtil.getSchoolId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    HeadmasterHomeModel model=null;
                    try {
                        String data=response.getString("data");
                        // "data" is parsed as a single object here, not an array. If it is
                        // missing, model stays null and Success still receives null.
                        model= com.alibaba.fastjson.JSONObject.parseObject(data, HeadmasterHomeModel.class);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_school_home, params, response);
    }

    /**
     * 获取老师首页数据
     * @param context
     * @param block
     */
    public void getTeacherHomeData(final Context context, final APIManagerInterface.common_object<TeacherHomeModel> block) {
        // No fields are added, so the request body is an empty JSON object.
        JSONObject params = new JSONObject();
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    TeacherHomeModel model=null;
                    try {
                        String data=response.getString("data");
                        // As with the headmaster data, a missing "data" value leads to Success
                        // with a null model.
                        model= com.alibaba.fastjson.JSONObject.parseObject(data, TeacherHomeModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_teacher_home, params, response);
    }

    //老师相关
    //获取老师学生任务卡列表
    public void studentTaskList(final Context context, String page, String st_id, final APIManagerInterface.common_object<String> block) {
        // st_id selects the student, and page selects the page of task cards.
        JSONObject params = new JSONObject();
        try {
            params.put("st_id", st_id);
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    // Stays null only if toString itself throws. Success is always called on code
                    // 200.
                    String modelJson = null;
                    try {
                        // The whole response object is handed over as text, including "code" and
                        // any other top-level fields, not only "data". The caller does its own
                        // parsing.
                        modelJson = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    block.Success(context, modelJson);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_student_task, params, response);
    }
    //添加任务卡
    public void addStudentTask(final Context context, String st_ids, String title, String content, String subject,final APIManagerInterface.common_object block) {
        JSONObject params=new JSONObject();
        try {
            // st_ids is passed through as one string. Any list formatting is the caller's job.
            params.put("st_ids",st_ids);
            params.put("title",title);
            params.put("content",content);
            params.put("subject",subject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_add_student_task, params, response);
    }
    //完成任务卡
    public void confirmTask(final Context context,  String id, String comment, String image, String voice,final APIManagerInterface.common_object block) {
        // Completes the task card with this id, attaching comment, image and voice.
        JSONObject params=new JSONObject();
        try {
            params.put("id",id);
            params.put("comment",comment);
            // image and voice are sent as given strings. Null values drop those keys from the
            // body.
            params.put("image",image);
            params.put("voice",voice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_confirm_task, params, response);
    }
    //筛选问卷列表
    public void getQuestionnaireList(final Context context,String page,  final APIManagerInterface.common_list<QuestionnaireModel> block) {
        // Only the page is sent; no filter fields are included.
        JSONObject params=new JSONObject();
        try {
            params.put("page",page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    List<QuestionnaireModel> list=null;
                    try {
                        String data=response.getString("data");
                        // Uses the same null-on-missing-"data" rule as the other list calls.
                        list= com.alibaba.fastjson.JSONObject.parseArray(data, QuestionnaireModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_sel_questionnaire, params, response);
    }
    //发送问卷
    public void setQuestionnaire(final Context context, String id, String cid, final APIManagerInterface.common_object block) {
        // Sends questionnaire id to class cid.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("cid", cid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }
            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_set_questionnaire, params, response);
    }
    /**
     * 获取老师已发送问卷列表
     */
    public void getSendQuestionnaireList(final Context context, String cid, String page, final APIManagerInterface.common_list<QuestionnaireModel> block) {
        JSONObject params = new JSONObject();
        try {
            params.put("cid", cid);
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    List<QuestionnaireModel> list=null;
                    try {
                        String data=response.getString("data");
                        // Sent questionnaires are filtered by cid and paged by page, both passed
                        // as strings.
                        list= com.alibaba.fastjson.JSONObject.parseArray(data, QuestionnaireModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_send_questionnaire, params, response);
    }
    /**
     * 获取问卷列表
     * @param context
     * @param st_id
     * @param page
     * @param block
     */
    public void getQuestionList(final Context context,String st_id,String page,final APIManagerInterface.common_list<QuestionnaireModel> block) {
        JSONObject params = new JSONObject();
        try {
            params.put("st_id", st_id);
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    List<QuestionnaireModel> list=null;
                    try {
                        String data=response.getString("data");
                        // Questionnaires for one student, selected by st_id. A missing "data"
                        // value yields a null list.
                        list= com.alibaba.fastjson.JSONObject.parseArray(data, QuestionnaireModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        // Posts to the Users endpoint, not the Teacher one used by getQuestionnaireList.
        MyAsyncHttpClient.post(context, url_get_questionnaire, params, response);
    }
    public void setStudentFiles(final Context context,  String id, String family, String like, String st, String sc, String sc_sum, String sc_rate, String dt, String ms, String dy, String al, String rs, String ltm, String hear, String merit, String promoted, String counselling_advice, String careful_matter, List<SubjectInfoModel> subjects,boolean isStudents,final APIManagerInterface.common_object block) {
        // isStudents only decides whether "did" is added. Every other field is always attempted.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("family", family);
            params.put("like", like);
            params.put("sketch_time", st);
            // The short parameter names map to the longer request keys listed here. The order of
            // the put calls does not matter, but each key must match the server's field name.
            params.put("sketch_count", sc);
            params.put("sketch_correct_sum", sc_sum);
            params.put("sketch_correct_rate", sc_rate);
            params.put("deleting_time", dt);
            params.put("missing_strokes", ms);
            params.put("dislocation", dy);
            params.put("attention_level", al);
            params.put("recording_span", rs);
            params.put("long_term_memory", ltm);
            params.put("hearing", hear);
            params.put("merit", merit);
            params.put("promoted", promoted);
            params.put("counselling_advice", counselling_advice);
            params.put("careful_matter", careful_matter);
            if (isStudents){
                // When isStudents is true, the same id is sent twice, under "id" and under "did".
                params.put("did", id);
            }
            // The fastjson text of subjects is re-parsed into an org.json JSONArray, so "subject"
            // is sent as a nested array rather than a quoted string. If subjects is null, the text
            // is "null" and the JSONArray constructor throws. The catch then leaves "subject"
            // unset, and the request is still sent.
            JSONArray arr=new JSONArray(com.alibaba.fastjson.JSONObject.toJSONString(subjects));
            params.put("subject", arr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int code) {
                if (code == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int code) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_set_student_files, params, response);
    }
}
