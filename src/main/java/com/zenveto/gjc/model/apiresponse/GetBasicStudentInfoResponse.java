package com.zenveto.gjc.model.apiresponse;

import com.zenveto.gjc.model.Student;

/**
 * Carries the Student that an activation starts from; it is null when the user id is unknown.
 */
public class GetBasicStudentInfoResponse extends BaseResponse {
    private final Student student;

    public GetBasicStudentInfoResponse(boolean success, String message, Student student, int errCode) {
        super(success, message, errCode);
        this.student = student;
    }

    public Student getStudent() {
        return student;
    }
}
