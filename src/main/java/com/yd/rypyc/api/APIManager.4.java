package com.yd.rypyc.api;

import android.content.Context;
import com.yd.common.PrefsUtil;
import com.yd.common.network.MyAsyncHttpClient;
import com.yd.common.network.PageInfo;
import com.yd.common.network.XBJsonResponse;
import com.yd.rypyc.model.CoachingProcessModel;
import com.yd.rypyc.model.FacultyModel;
import com.yd.rypyc.model.GetClockInModel;
import com.yd.rypyc.model.HabitCategoryModel;
import com.yd.rypyc.model.HabitListModel;
import com.yd.rypyc.model.PrincipalListModel;
import com.yd.rypyc.model.SelStudentModel;
import com.yd.rypyc.model.SubjectInfoModel;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口请求工具类
 */
public class APIManager {

    /**
     * Callback shapes for request results. Each Failure receives the raw response so the caller
     * can read the server's message. Not every shape is used by the requests in this class.
     */
    public interface APIManagerInterface {
        // 带状态码和字符串回参的请求块
        interface no_object {
            void Success(Context context, int code, String token, String msg);

            void Failure(Context context, JSONObject response);
        }

        // 自定义有返回值的请求块
        interface custom_object<T> {
            void Success(Context context, List<T> all, List<T> records, List<T> orders, List<T> shops, int code);

            void Failure(Context context, JSONObject response);
        }

        // 两个列表加分页信息的请求块
        interface CertSetInfoList<T> {
            void Success(Context context, List<T> list, List<T> sub, PageInfo info);

            void Failure(Context context, JSONObject response);
        }

        // 有返回值的请求块(只有data)
        interface common_object<T> {
            void Success(Context context, T info);

            void Failure(Context context, JSONObject response);
        }

        // 有列表返回值的请求块(只有data)
        interface common_list<T> {
            void Success(Context context, List<T> list);

            void Failure(Context context, JSONObject response);
        }

        // 有返回值的请求块
        interface baseBlock {
            void Success(Context context, JSONObject response, int statusCode);

            void Failure(Context context, JSONObject response, int statusCode);
        }
    }

    // 学生档案
    private static final String url_set_again_student_files = APIManager.base_url + "Teacher/setStudentAgainFiles";

    /**
     * 学生档案
     */
    public void setStudentAgainFiles(final Context context, String id, String emotion, String classroom,
            String sketchTime, String sketchCount, String sketchCorrectSum, String sketchCorrectRate,
            String deletingTime, String missingStrokes, String dislocation, String attentionLevel,
            String recordingSpan, String longTermMemory, String hearing, String counsellingAdvice,
            String carefulMatter, List<SubjectInfoModel> subjects, boolean withDid,
            final APIManagerInterface.common_object block) {
        // Every field goes into one JSON body. With org.json, putting a null value removes the
        // key, so null arguments are left out of the request rather than sent as JSON null.
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("id", id);
            paraObject.put("emotion", emotion);
            paraObject.put("classroom", classroom);
            paraObject.put("sketch_time", sketchTime);
            paraObject.put("sketch_count", sketchCount);
            paraObject.put("sketch_correct_sum", sketchCorrectSum);
            paraObject.put("sketch_correct_rate", sketchCorrectRate);
            paraObject.put("deleting_time", deletingTime);
            paraObject.put("missing_strokes", missingStrokes);
            paraObject.put("dislocation", dislocation);
            paraObject.put("attention_level", attentionLevel);
            paraObject.put("recording_span", recordingSpan);
            paraObject.put("long_term_memory", longTermMemory);
            paraObject.put("hearing", hearing);
            paraObject.put("counselling_advice", counsellingAdvice);
            paraObject.put("careful_matter", carefulMatter);
            // 需要时同时以 did 传档案 id
            if (withDid) {
                paraObject.put("did", id);
            }
            // The subjects are turned into a JSON string with fastjson, then parsed back into an
            // org.json array so they nest inside this body. If subjects is null, the string is
            // "null" and the JSONArray constructor throws. The catch below then skips "subject"
            // but keeps every field already put.
            paraObject.put("subject", new JSONArray(com.alibaba.fastjson.JSONObject.toJSONString(subjects)));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each call builds its own handler. The block, context and body are therefore captured per
        // request and never shared between calls.
        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                // Only status 200 counts as success. Any other status the handler reports as a
                // success is routed to Failure, and then the server message is shown. The callback
                // runs before the message appears.
                if (statusCode == 200) {
                    // For this shape, the whole response object is passed as the info value, not
                    // only its "data" part.
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            // This path calls only Failure and does not call showMsg. Unlike the non-200 branch
            // above, no message is shown here unless the base handler shows one.
            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_set_again_student_files, paraObject, handler);
    }

    // 习惯分类
    private static final String url_get_habit_category = APIManager.base_url + "Habit/getHabitCategory";

    /**
     * 习惯分类
     */
    public void getHabitCategory(final Context context, final APIManagerInterface.common_list<HabitCategoryModel> block) {
        // No parameters are needed, but an empty JSON object is still posted as the body.
        final JSONObject paraObject = new JSONObject();

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    // The list stays null if "data" is missing, because getString throws and the
                    // catch falls through. In that case Success is still called with null, so
                    // callers must handle a null list as well as an empty one.
                    List<HabitCategoryModel> mList = null;
                    try {
                        // "data" is read as a string and parsed by fastjson into model objects. A
                        // JSON array of three entries gives a list of three, and "[]" gives an
                        // empty list.
                        mList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), HabitCategoryModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, mList);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_habit_category, paraObject, handler);
    }

    // 习惯列表
    private static final String url_get_habit_list = APIManager.base_url + "Habit/getHabitList";

    /**
     * 习惯列表
     */
    public void getHabitList(final Context context, String cid, String page, final APIManagerInterface.common_list<HabitListModel> block) {
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("cid", cid);
            // The page is sent as a string here. getCommunicateList sends its page as an int.
            paraObject.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    List<HabitListModel> mList = null;
                    try {
                        mList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), HabitListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, mList);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_habit_list, paraObject, handler);
    }

    // 添加学生习惯
    private static final String url_get_add_habit = APIManager.base_url + "Habit/setStudentHabit";

    /**
     * 添加学生习惯
     */
    public void setStudentHabit(final Context context, String stIds, String title, String hids, String startTime,
            String endTime, final APIManagerInterface.common_object block) {
        final JSONObject paraObject = new JSONObject();
        try {
            // The id fields are passed through as single strings exactly as given. Any joining of
            // several ids must happen before this call.
            paraObject.put("st_ids", stIds);
            paraObject.put("title", title);
            paraObject.put("hids", hids);
            paraObject.put("start_time", startTime);
            paraObject.put("end_time", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_add_habit, paraObject, handler);
    }

    // 科目列表
    private static final String url_get_subject = APIManager.base_url + "index/getSubject";

    /**
     * 科目列表
     */
    public void getSubject(final Context context, String type, final APIManagerInterface.common_list<SubjectInfoModel> block) {
        final JSONObject paraObject = new JSONObject();
        try {
            // The type value is passed through unchanged. It selects which subjects the server
            // returns.
            paraObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    List<SubjectInfoModel> mList = null;
                    try {
                        mList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), SubjectInfoModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, mList);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_subject, paraObject, handler);
    }

    // 学生班级所有的学生
    private static final String url_class_student_list = APIManager.base_url + "class_grades/getStudentInfo";

    /**
     * 学生班级所有的学生
     */
    public void selClassStudents(final Context context, String id, String type, final APIManagerInterface.common_list<SelStudentModel> block) {
        final JSONObject paraObject = new JSONObject();
        try {
            // The id and type are sent together. Their meaning depends on the server endpoint.
            paraObject.put("id", id);
            paraObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    List<SelStudentModel> mList1 = null;
                    try {
                        mList1 = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), SelStudentModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, mList1);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_class_student_list, paraObject, handler);
    }

    // 今天来不来
    private static final String url_today_arrive_school = APIManager.base_url + "Teacher/todayArriveSchool";

    /**
     * 今天来不来
     */
    public void todayArriveSchool(final Context context, String cid, String sids, final APIManagerInterface.common_object block) {
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("cid", cid);
            // The class id and the student ids are sent together in one request.
            paraObject.put("sids", sids);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_today_arrive_school, paraObject, handler);
    }

    // 上班打卡
    private static final String url_set_school_sign_in = APIManager.base_url + "Teacher/setSchoolSignIn";

    /**
     * 上班打卡
     */
    public void setSchoolSignIn(final Context context, String id, final APIManagerInterface.common_object block) {
        final JSONObject paraObject = new JSONObject();
        try {
            // Sign-in and sign-out send the same single "id" field, but to different endpoints.
            paraObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_set_school_sign_in, paraObject, handler);
    }

    // 下班打卡
    private static final String url_set_school_sign_out = APIManager.base_url + "Teacher/setSingOut";

    /**
     * 下班打卡
     */
    public void setSchoolSignOut(final Context context, String id, final APIManagerInterface.common_object block) {
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_set_school_sign_out, paraObject, handler);
    }

    // 指导列表
    private static final String url_get_coach_list = APIManager.base_url + "Users/getCoachList";

    /**
     * 指导列表
     */
    public void getCoachList(final Context context, String cid, final APIManagerInterface.common_list<CoachingProcessModel> block) {
        final JSONObject paraObject = new JSONObject();
        try {
            // Only the class id is sent. getClassCoachList below also adds the stored "st_id".
            paraObject.put("cid", cid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    List<CoachingProcessModel> mList = null;
                    try {
                        mList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), CoachingProcessModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, mList);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_coach_list, paraObject, handler);
    }

    // 设置指导
    private static final String url_set_coach_list = APIManager.base_url + "Users/setCoach";

    /**
     * 设置指导
     */
    public void setCoach(final Context context, String cid, String ids, final APIManagerInterface.common_object block) {
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("cid", cid);
            paraObject.put("ids", ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_set_coach_list, paraObject, handler);
    }

    // 班级指导列表
    private static final String url_get_class_coach_list = APIManager.base_url + "Users/getClassCoachList";

    /**
     * 班级指导列表
     */
    public void getClassCoachList(final Context context, String cid, final APIManagerInterface.common_list<CoachingProcessModel> block) {
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("cid", cid);
            // The "st_id" value is read from stored preferences at call time, not passed by the
            // caller. It reflects whatever was saved when the request is built.
            paraObject.put("st_id", PrefsUtil.getString(context, "st_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    List<CoachingProcessModel> mList = null;
                    try {
                        mList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), CoachingProcessModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, mList);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_class_coach_list, paraObject, handler);
    }

    // 设置用户指导
    private static final String url_set_class_coach_list = APIManager.base_url + "Users/setUserCoach";

    /**
     * 设置用户指导
     */
    public void setUserCoach(final Context context, String id, String datetime, final APIManagerInterface.common_object block) {
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("id", id);
            paraObject.put("datetime", datetime);
            // The "st_id" is taken from preferences here as well, the same way as in
            // getClassCoachList.
            paraObject.put("st_id", PrefsUtil.getString(context, "st_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_set_class_coach_list, paraObject, handler);
    }

    // 发送请求求助
    private static final String url_set_communicate = APIManager.base_url + "Users/setCommunicate";

    /**
     * 发送请求求助
     */
    public void addFaculty(final Context context, String sid, String title, String content, final APIManagerInterface.common_object block) {
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("sid", sid);
            paraObject.put("title", title);
            paraObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_set_communicate, paraObject, handler);
    }

    // 班级求助列表
    private static final String url_get_communicateList = APIManager.base_url + "Users/getCommunicateList";

    /**
     * 班级求助列表
     */
    public void getCommunicateList(final Context context, String id, int page, final APIManagerInterface.common_list<FacultyModel> block) {
        final JSONObject paraObject = new JSONObject();
        try {
            // The same id is sent as both "sid" and "st_id".
            paraObject.put("sid", id);
            paraObject.put("st_id", id);
            // The page is put as an int, so the body carries it as a JSON number.
            paraObject.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    List<FacultyModel> mList = null;
                    try {
                        mList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), FacultyModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, mList);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        // This request uses postNew while every other request in this class uses post.
        MyAsyncHttpClient.postNew(context, url_get_communicateList, paraObject, handler);
    }

    // 求助处理
    private static final String url_set_communicate_handle = APIManager.base_url + "Users/setCommunicateHandle";

    /**
     * 求助处理
     */
    public void setCommunicateHandle(final Context context, String id, final APIManagerInterface.common_object<FacultyModel> block) {
        final JSONObject paraObject = new JSONObject();
        try {
            paraObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XBJsonResponse handler = new XBJsonResponse(context) {
            // The parsed model is held in a field of this per-request handler. It stays null if
            // "data" is missing or cannot be read, and Success then receives null.
            private FacultyModel bean;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        // parseObject expects "data" to hold a single object, not an array.
                        bean = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), FacultyModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, bean);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_set_communicate_handle, paraObject, handler);
    }

    // 查询当天是否打卡
    private static final String url_get_clock_in = APIManager.base_url + "Teacher/getClockIn";

    /**
     * 查询当天是否打卡
     */
    public void getClockIn(final Context context, final APIManagerInterface.common_object<GetClockInModel> block) {
        // The query takes no parameters, and an empty body is posted.
        final JSONObject paraObject = new JSONObject();

        XBJsonResponse handler = new XBJsonResponse(context) {
            private GetClockInModel bean;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        // A missing "data" leaves the bean null, so Success may be called with
                        // null.
                        bean = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), GetClockInModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, bean);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_clock_in, paraObject, handler);
    }

    // 每天打卡
    private static final String url_set_clock_in = APIManager.base_url + "Teacher/setClockIn";

    /**
     * 每天打卡
     */
    public void setClockIn(final Context context, final APIManagerInterface.common_object block) {
        final JSONObject paraObject = new JSONObject();

        XBJsonResponse handler = new XBJsonResponse(context) {
            // The bean is never assigned in this handler, so Success always receives null here.
            // Callers should treat this call as success or failure only.
            private GetClockInModel bean;

            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    block.Success(context, bean);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_set_clock_in, paraObject, handler);
    }

    // 当前班级的校长
    private static final String url_get_principal_list = APIManager.base_url + "Users/getPrincipalList";

    /**
     * 当前班级的校长
     */
    public void getPrincipalList(final Context context, final APIManagerInterface.common_list<PrincipalListModel> block) {
        // The request carries no class id or other parameter, and an empty body is posted.
        final JSONObject paraObject = new JSONObject();

        XBJsonResponse handler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int statusCode) {
                if (statusCode == 200) {
                    // Parsing follows the same pattern as the other list requests. A missing
                    // "data" yields a null list passed to Success.
                    List<PrincipalListModel> mList = null;
                    try {
                        mList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), PrincipalListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, mList);
                } else {
                    block.Failure(context, response);
                    XBJsonResponse.showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject response, int statusCode) {
                block.Failure(context, response);
            }
        };
        MyAsyncHttpClient.post(context, url_get_principal_list, paraObject, handler);
    }
}
