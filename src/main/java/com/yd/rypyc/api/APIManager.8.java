package com.yd.rypyc.api;

import android.content.Context;
import com.yd.common.PrefsUtil;
import com.yd.common.network.MyAsyncHttpClient;
import com.yd.common.network.PageInfo;
import com.yd.common.network.XBJsonResponse;
import com.yd.rypyc.app.MyApp;
import com.yd.rypyc.bean.TcSetCoachBean;
import com.yd.rypyc.model.TodySummaryDetailsModel;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Endpoint URLs for the requests below, each joined onto base_url. Every request method posts to
 * one of these through MyAsyncHttpClient.postNew.
 */
public class APIManager {
    private static final String url_get_subject = APIManager.base_url + "index/getSubject";
    private static final String url_set_tody_summary = APIManager.base_url + "Teacher/setTodySummary";
    private static final String ADD_OR_MODIFY_WORK_LOG = APIManager.base_url + "index/setWork";
    private static final String WORK_LOG_LIST = APIManager.base_url + "index/getWorkList";
    private static final String GET_STUDENT_FILES_LIST = APIManager.base_url + "teacher/getStudentFilesList";
    private static final String GET_STUDENT_FILES_DETAIL = APIManager.base_url + "teacher/getStudentFilesInfo";
    private static final String TODAY_PLAN_LIST = APIManager.base_url + "today_plan/getDataList";
    private static final String TODAY_PLAN_ADD = APIManager.base_url + "today_plan/setData";
    private static final String TODAY_PLAN_SET_FINISH = APIManager.base_url + "today_plan/setComplete";
    private static final String XZ_SALES_LIST = APIManager.base_url + "Sale/getSchoolAchievementList";
    private static final String XZ_PERSON_SALES_LIST = APIManager.base_url + "Sale/getSaleAchievementList";
    private static final String TEACHER_WORK_DETAIL = APIManager.base_url + "Teacher/getStudentTaskInfo";
    private static final String url_confirm_task = APIManager.base_url + "Teacher/confirmTask";
    private static final String TEACHER_SET_COACH = APIManager.base_url + "Users/setCoach";
    private static final String GETMECHANISMLIST = APIManager.base_url + "login/getMechanismList";
    private static final String GETINFORMATIONLIST = APIManager.base_url + "login/getInformationList";

    /**
     * Callback shapes for the requests. Every method in this class uses common_object<String>.
     * Success gets the whole response body as text, and Failure gets the response JSON unparsed.
     */
    public interface APIManagerInterface {
        /**
         * The position argument lets one callback serve several list rows and tell them apart.
         */
        interface baseBlock {
            void Success(Context c, org.json.JSONObject response, int position);

            void Failure(Context c, org.json.JSONObject response, int position);
        }

        /**
         * Success carries four lists plus a count, for callers that split one response into
         * several groups.
         */
        interface custom_object<T> {
            void Success(Context c, List<T> list, List<T> zlistNew, List<T> listTime, List<T> listdayTime, int sumSign);

            void Failure(Context c, org.json.JSONObject requestParams);
        }

        interface common_list<T> {
            void Success(Context c, List<T> list);

            void Failure(Context c, org.json.JSONObject requestParams);
        }

        /**
         * Success carries two lists plus the page state from the response.
         */
        interface CertSetInfoList<T> {
            void Success(Context c, List<T> tlist, List<T> zlist, PageInfo pageInfo);

            void Failure(Context c, org.json.JSONObject requestParams);
        }

        interface common_object<T> {
            void Success(Context c, T resultBean);

            void Failure(Context c, org.json.JSONObject requestParams);
        }

        /**
         * Success carries the response code, message and body text separately, for calls that
         * return no bean.
         */
        interface no_object {
            void Success(Context c, int code, String msg, String bodys);

            void Failure(Context c, org.json.JSONObject requestParams);
        }
    }

    /**
     * 添加、修改工作日志
     *
     * @param context                     上下文
     * @param content                     工作日志内容
     * @param tomorrow_content            明日计划
     * @param id                          日志编号
     * @param submit_result_sellerListBlk 回调
     */
    public void AddOrModifyWorkLog(final Context context, String content, String tomorrow_content, String id, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        // In org.json, put with a null value removes the key, so a null content, tomorrow_content
        // or id is left out of the request, not sent as null. Because all three puts share one
        // try, a JSONException on the first skips the rest. The request is still posted with
        // whatever was added.
        JSONObject params = new JSONObject();
        try {
            params.put("content", content);
            params.put("tomorrow_content", tomorrow_content);
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only status 200 counts as success. Any other status from onMySuccess calls Failure and
        // then showMsg, so the user sees the server message. onMyFailure calls Failure alone and
        // shows nothing, so the caller must report that case itself.
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(org.json.JSONObject response, int statusCode) {
                // Success receives the full response serialised back to a string, not a parsed
                // bean. The caller parses it.
                if (statusCode == 200) {
                    String data = null;
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(org.json.JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        MyAsyncHttpClient.postNew(context, ADD_OR_MODIFY_WORK_LOG, params, response);
    }

    /**
     * 获取工作日志列表
     *
     * @param context                     上下文
     * @param p                           页码
     * @param submit_result_sellerListBlk 回调
     */
    public void getWorkLogList(final Context context, int p, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        JSONObject params = new JSONObject();
        try {
            // The page number is sent as a string, for example 2 becomes "2".
            params.put("page", p + "");
            // The school id is added only when the stored type is "1" or "5". For every other type
            // the request carries the page alone.
            if ("1".equals(PrefsUtil.getString(MyApp.getContext(), "type")) || "5".equals(PrefsUtil.getString(MyApp.getContext(), "type"))) {
                params.put("sid", PrefsUtil.getSchoolId(MyApp.getContext()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(org.json.JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    String data = null;
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(org.json.JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        // The same 200, Failure and showMsg handling as the work log submit applies to every
        // request in this class.
        MyAsyncHttpClient.postNew(context, WORK_LOG_LIST, params, response);
    }


    /**
     * 学习档案列表
     *
     * @param context                     上下文
     * @param sid                         学生id
     * @param submit_result_sellerListBlk 回调
     */
    public void getStudentFileList(final Context context, String sid, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        JSONObject params = new JSONObject();
        try {
            // The argument is named sid, but the server key is st_id.
            params.put("st_id", sid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    String data = null;
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        MyAsyncHttpClient.postNew(context, GET_STUDENT_FILES_LIST, params, response);
    }

    /**
     * 学习档案详情
     *
     * @param context                     上下文
     * @param did                         档案id
     * @param submit_result_sellerListBlk 回调
     */
    public void getStudentFileDetail(final Context context, String did, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        JSONObject params = new JSONObject();
        try {
            params.put("did", did);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    String data = null;
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        MyAsyncHttpClient.postNew(context, GET_STUDENT_FILES_DETAIL, params, response);
    }

    /**
     * 今日计划-列表请求
     *
     * @param context                     上下文
     * @param submit_result_sellerListBlk 回调
     */
    public void getTodayPlanList(final Context context, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        JSONObject params = new JSONObject();
        // No parameters are sent. The server works out whose plans to return from the session that
        // MyAsyncHttpClient carries.
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    String data = null;
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        MyAsyncHttpClient.postNew(context, TODAY_PLAN_LIST, params, response);
    }

    /**
     * 添加、修改计划
     *
     * @param context                     上下文
     * @param id                          计划编号
     * @param plan                        计划内容
     * @param isModify                    是否带上计划编号 true -修改  false-添加
     * @param submit_result_sellerListBlk 回调
     */
    public void AddTodayPlan(final Context context, String id, String plan, boolean isModify, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        JSONObject params = new JSONObject();
        try {
            // The id is put only when modifying. An add request has no id key at all, so the
            // presence of id is what marks the request as an edit. Passing isModify true with a
            // null id also sends no id, because put with null removes the key.
            if (isModify)
                params.put("id", id);
            params.put("plan", plan);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    String data = null;
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        MyAsyncHttpClient.postNew(context, TODAY_PLAN_ADD, params, response);
    }

    /**
     * 设置任务完成
     *
     * @param context                     上下文
     * @param id                          计划id
     * @param submit_result_sellerListBlk 回调
     */
    public void SetTodayPlanFinish(final Context context, String id, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    String data = null;
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        MyAsyncHttpClient.postNew(context, TODAY_PLAN_SET_FINISH, params, response);
    }

    /**
     * 校长--销售业绩
     *
     * @param context                     上下文
     * @param start_time                  开始日期
     * @param end_time                    结束日期
     * @param submit_result_sellerListBlk 回调
     */
    public void getSalesNewList(final Context context, String start_time, String end_time, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        JSONObject params = new JSONObject();
        try {
            // Both dates are passed through as given, with no check on format or order. A null
            // date is left out of the request.
            params.put("start_time", start_time);
            params.put("end_time", end_time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    String data = null;
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        MyAsyncHttpClient.postNew(context, XZ_SALES_LIST, params, response);
    }


    /**
     * 销售个人详情
     *
     * @param context                     上下文
     * @param start_time                  开始日期
     * @param end_time                    结束日期
     * @param uid                         用户编号
     * @param submit_result_sellerListBlk 回调
     */
    public void getXzSalesPersonList(final Context context, String start_time, String end_time, String uid, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        JSONObject params = new JSONObject();
        try {
            params.put("start_time", start_time);
            params.put("end_time", end_time);
            // The uid selects whose sales figures come back within the start and end dates.
            params.put("uid", uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    String data = null;
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        MyAsyncHttpClient.postNew(context, XZ_PERSON_SALES_LIST, params, response);
    }

    /**
     * 获取科目-new
     * @param context 上下文
     * @param type  科目类型
     * @param submit_result_FileBlk 回调
     */
    public void getSubjectNew(final Context context, String type, final APIManagerInterface.common_object<String> submit_result_FileBlk) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            // Here data is a field of the anonymous response object, not a local. Each call builds
            // a new XBJsonResponse, so a value never carries over between requests.
            String data = null;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    submit_result_FileBlk.Success(context, data);
                } else {
                    submit_result_FileBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_FileBlk.Failure(context, response);
            }
        };
        MyAsyncHttpClient.postNew(context, url_get_subject, params, response);
    }

    /**
     * 老师-工作任务详情
     * @param context 上下文
     * @param id  任务id
     * @param submit_result_FileBlk 回调
     */
    public void getTeacherWorkDetail(final Context context, String id, final APIManagerInterface.common_object<String> submit_result_FileBlk) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            String data = null;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    submit_result_FileBlk.Success(context, data);
                } else {
                    submit_result_FileBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_FileBlk.Failure(context, response);
            }
        };
        MyAsyncHttpClient.postNew(context, TEACHER_WORK_DETAIL, params, response);
    }

    /**
     * 老师提交工作内容
     *
     * @param context               上下文
     * @param id                任务id
     * @param is_edit           审核结果
     * @param comment           评论语
     * @param image             上传图片
     * @param voice             上传音频
     * @param content           内容
     * @param submit_result_FileBlk 接口回调
     */
    public void TeacherCommitWork(final Context context, String id, String is_edit, String comment, String image, String voice, String content, final APIManagerInterface.common_object<String> submit_result_FileBlk) {
        JSONObject params = new JSONObject();
        try {
            // A null value among these removes that key, so the server only receives the fields
            // that were set. For example, a call with no voice sends five keys.
            params.put("id", id);
            params.put("is_edit", is_edit);
            params.put("comment", comment);
            params.put("image", image);
            params.put("voice", voice);
            params.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            String data = null;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    submit_result_FileBlk.Success(context, data);
                } else {
                    submit_result_FileBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_FileBlk.Failure(context, response);
            }
        };
        MyAsyncHttpClient.postNew(context, url_confirm_task, params, response);
    }

    /**
     * 老师-时间上课
     *
     * @param context             上下文
     * @param cid     班课id
     * @param list        时间列表
     * @param submit_result_sellerListBlk 回调
     */
    public void TeacherSetTime(final Context context, String cid, List<TcSetCoachBean> list, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        // Only JSONException is caught. A null list throws NullPointerException out of this method
        // before any request is made.
        JSONObject params = new JSONObject();
        try {
            params.put("cid", cid);
            // Each entry becomes an object with an id and a time, kept in list order, under the
            // key data. An empty list sends an empty array.
            JSONArray jsonarr1 = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                JSONObject jsob = new JSONObject();
                jsob.put("id", list.get(i).getId());
                jsob.put("time", list.get(i).getTime());
                jsonarr1.put(jsob);
            }
            params.put("data", jsonarr1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            String data = null;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        MyAsyncHttpClient.postNew(context, TEACHER_SET_COACH, params, response);
    }

    /**
     * 提交每日总结
     *
     * @param context                     上下文
     * @param list_habit                  习惯养成/性格锻炼
     * @param list_subject                日常各科分析
     * @param id                          编号id
     * @param st_id                       学生id
     * @param sign_in                     签到情况
     * @param sign_out                    签退情况
     * @param habit_performance           习惯表现
     * @param attention_performance       注意力表现
     * @param attention_score             注意力分数
     * @param submit_result_sellerListBlk 回调
     */
    public void TeacherSetToDaySummary(final Context context, List<TodySummaryDetailsModel.HabitListBean> list_habit,
                                       List<TodySummaryDetailsModel.SubjectBean> list_subject, String id, String st_id, String sign_in,
                                       String sign_out, String habit_performance, String attention_performance, String attention_score, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        // The scalar fields go first. If a later list throws, the request is still posted with
        // them but without habit_list or subject, because the catch below swallows the error.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            params.put("st_id", st_id);
            params.put("sign_in", sign_in);
            params.put("sign_out", sign_out);
            params.put("habit_performance", habit_performance);
            params.put("attention_performance", attention_performance);
            params.put("attention_score", attention_score);

            // Each habit becomes an object with a title and a score, with the score turned into
            // text. For example, a score of 5 is sent as "5".
            JSONArray jsonarr1 = new JSONArray();
            // A null list_habit throws here. The catch takes any Exception, so the method carries
            // on and posts without habit_list or subject.
            for (TodySummaryDetailsModel.HabitListBean bean : list_habit) {
                JSONObject jsob = new JSONObject();
                jsob.put("title", bean.getTitle());
                jsob.put("score", bean.getScore() + "");
                jsonarr1.put(jsob);
            }
            params.put("habit_list", jsonarr1);

            JSONArray jsonarr2 = new JSONArray();
            // Each subject nests its daily items under list. A subject whose getList returns null
            // stops the loop at that point, and subject is then not added at all.
            for (TodySummaryDetailsModel.SubjectBean bean : list_subject) {
                JSONObject jsob = new JSONObject();
                jsob.put("name", bean.getName());//科目名称
                jsob.put("merit", bean.getMerit());//优点
                jsob.put("promote", bean.getPromote());//待提高
                jsob.put("proposal", bean.getProposal());//建议
                // Daily items keep their order, and each holds its task content and the teacher's
                // comment.
                JSONArray jsonarr3 = new JSONArray();
                for (TodySummaryDetailsModel.SubjectBean.DataBean bean2 : bean.getList()) {//日常数据
                    JSONObject jsob2 = new JSONObject();
                    jsob2.put("content", bean2.getContent());//日常任务
                    jsob2.put("comment", bean2.getComment());//老师评语
                    jsonarr3.put(jsob2);
                }
                jsob.put("list", jsonarr3);
                jsonarr2.put(jsob);
            }
            // subject is put only after every subject has been built, so the server gets either
            // the full array or none.
            params.put("subject", jsonarr2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        XBJsonResponse response = new XBJsonResponse(context) {
            String data = null;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };

        MyAsyncHttpClient.postNew(context, url_set_tody_summary, params, response);
    }

    /**
     * 分校列表
     * @param context  上下文
     * @param id  id
     * @param page  分页
     * @param submit_result_sellerListBlk 回调
     */
    public void getMechanismList(final Context context, String id,  int page, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        JSONObject params = new JSONObject();
        try {
            // The parameter is called id, but it is sent under the key appid.
            params.put("appid",id);
            // The page is sent as text, as in the work log list.
            params.put("page", page + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse response = new XBJsonResponse(context) {
            String data = null;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        MyAsyncHttpClient.postNew(context, GETMECHANISMLIST, params, response);
    }

    /**
     * 信息中心列表
     * @param context 上下文
     * @param id  id
     * @param page  分页
     * @param submit_result_sellerListBlk 回调
     */
    public void getInformationList(final Context context, String id,  int page, final APIManagerInterface.common_object<String> submit_result_sellerListBlk) {
        JSONObject params = new JSONObject();
        try {
            // The same appid and page pair as the branch list, posted to the information list
            // endpoint.
            params.put("appid",id);
            params.put("page", page + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse response = new XBJsonResponse(context) {
            String data = null;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        data = response.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    submit_result_sellerListBlk.Success(context, data);
                } else {
                    submit_result_sellerListBlk.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                submit_result_sellerListBlk.Failure(context, response);
            }
        };
        MyAsyncHttpClient.postNew(context, GETINFORMATIONLIST, params, response);
    }



}
